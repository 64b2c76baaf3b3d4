/*
 * Describes one kind of row: layoutId also serves as its view type, isRelativeItem claims the
 * items of that kind, and diffUtil compares two such items.
 */
package net.calmelor.common.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

interface ItemOutline<out V : ViewBinding, in I : Item> {
    val layoutId: Int
    fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): OutlineViewHolder<V, I>

    val diffUtil: DiffUtil.ItemCallback<@UnsafeVariance I>
    fun isRelativeItem(item: Item): Boolean
}
