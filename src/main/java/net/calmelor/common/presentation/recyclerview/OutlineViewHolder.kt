/*
 * Base holder over a view binding's root view; onBindView does nothing unless a subclass overrides
 * it.
 */
package net.calmelor.common.presentation.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class OutlineViewHolder<out V : ViewBinding, in I : Item> constructor(val binding: V) :
    RecyclerView.ViewHolder(binding.root) {
    open fun onBindView(item: I, position: Int) = Unit
}
