/*
 * Compares list items by delegating to the diff callback of the first outline whose isRelativeItem
 * accepts the item. Items of different runtime classes are never the same item or content, so a
 * delegated callback only ever compares two instances of one class.
 */
package net.calmelor.common.presentation.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * В зависимости от реализованных в сабклассах методов на прямую выбираем ItemCallback.areItemsTheSame и ItemCallback.areContentsTheSame
 */
class OutlineDiffUtil(private val outlines: List<ItemOutline<*, *>>) :
    DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        if (oldItem::class.java != newItem::class.java) return false
        return getItemCallback(oldItem).areItemsTheSame(
            oldItem,
            newItem
        )
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        if (oldItem::class.java != newItem::class.java) return false
        return getItemCallback(oldItem).areContentsTheSame(
            oldItem,
            newItem
        )
    }

    /**
     * The old item picks the outline; if no outline claims it, error throws IllegalStateException.
     */
    private fun getItemCallback(item: Item): DiffUtil.ItemCallback<Item> {
        @Suppress("UNCHECKED_CAST")
        return outlines.firstOrNull { it.isRelativeItem(item) }?.diffUtil as? DiffUtil.ItemCallback<Item>
            ?: error("DiffUtil not found for $item")
    }
}
