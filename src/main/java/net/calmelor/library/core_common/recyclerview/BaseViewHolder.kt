package net.calmelor.library.core_common.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder built by an [ItemOutline]; [OutlinesAdapter] calls [onBind] with the item at its position.
 */
abstract class BaseViewHolder<V : ViewBinding, I : Item>(val binding: V) :
    RecyclerView.ViewHolder(binding.root) {

    open fun onBind(item: I) = Unit
}
