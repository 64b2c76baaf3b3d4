/*
 * Describes one row kind: isRelativeItem claims items, getLayoutId doubles as view type, and the
 * holder and diff callback serve the claimed items.
 */
package net.calmelor.library.core_common.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

interface ItemOutline<V : ViewBinding, I : Item> {

    fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<V, I>
    fun isRelativeItem(item: Item): Boolean
    fun getLayoutId(): Int
    fun getDiffUtil(): DiffUtil.ItemCallback<I>
}
