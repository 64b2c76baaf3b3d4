/*
 * Holder bound by item alone: onBind forwards to onBindView with the position fixed at 0.
 */
package net.calmelor.common.presentation.recyclerview

import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<out V : ViewBinding, in I : Item> constructor(
    val baseBinding: V,
) :
    OutlineViewHolder<V, I>(baseBinding) {
    open fun onBind(item: I) {
        onBindView(item, 0)
    }
}
