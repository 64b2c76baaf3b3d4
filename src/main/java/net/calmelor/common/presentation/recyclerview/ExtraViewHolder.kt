/*
 * Holder bound by item and position, both passed straight through to onBindView by onBind.
 */
package net.calmelor.common.presentation.recyclerview

import androidx.viewbinding.ViewBinding

abstract class ExtraViewHolder<out V : ViewBinding, in I : Item> constructor(
    val baseBinding: V,
) :
    OutlineViewHolder<V, I>(baseBinding) {
    open fun onBind(item: I, position: Int) {
        onBindView(item, position)
    }
}
