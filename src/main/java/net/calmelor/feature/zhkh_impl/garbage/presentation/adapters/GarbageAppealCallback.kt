/*
 * Tells DiffUtil how to compare two GarbageAppealUI values when the list changes: one check uses
 * full equality, the other compares only the id.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.adapters

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealUI

internal class GarbageAppealCallback: DiffUtil.ItemCallback<GarbageAppealUI>() {
    override fun areItemsTheSame(oldSame: GarbageAppealUI, newSame: GarbageAppealUI): Boolean {
        return  oldSame == newSame
    }

    override fun areContentsTheSame(oldSame: GarbageAppealUI, newSame: GarbageAppealUI): Boolean {
        return oldSame.id == newSame.id
    }
}
