/*
 * Routes each DiffUtil comparison to the callback of the first outline that claims the old item.
 */
package net.calmelor.library.core_common.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * Сравнение объектов из разных оболочек
 */
class OutlineDiffUtil(
    private val outlines: List<ItemOutline<*, *>>
) : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        // Items of different classes are never the same, so the delegated callback only ever
        // compares two items of one class.
        if (oldItem::class.java != newItem::class.java) return false

        return getItemCallback(oldItem).areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        if (oldItem::class.java != newItem::class.java) return false

        return getItemCallback(oldItem).areContentsTheSame(oldItem, newItem)
    }

    /**
     * Throws if no outline claims the item.
     */
    private fun getItemCallback(item: Item): DiffUtil.ItemCallback<Item> {
        return outlines
            .firstOrNull { it.isRelativeItem(item) }
            ?.getDiffUtil()
            ?.let { @Suppress("UNCHECKED_CAST") (it as DiffUtil.ItemCallback<Item>) }
            ?: throw IllegalStateException("DiffUtil not found for $item")
    }
}
