/*
 * Diffs the list through ListAdapter and maps each item to an outline. getItemViewType returns the
 * layoutId of the first outline that claims the item, onCreateViewHolder builds the holder from
 * the first outline with that layoutId, and onBindViewHolder calls the holder's onBind. Both
 * lookups throw IllegalStateException when no outline matches.
 */
package net.calmelor.common.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

class OutlinesAdapter(private val outlines: List<ItemOutline<*, *>>) :
    ListAdapter<Item, OutlineViewHolder<ViewBinding, Item>>(
        OutlineDiffUtil(outlines)
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OutlineViewHolder<ViewBinding, Item> {
        val inflater = LayoutInflater.from(parent.context)

        // A holder that is neither an ExtraViewHolder nor a BaseViewHolder fails the second cast
        // with ClassCastException; if two outlines share a layoutId, the earlier one builds the
        // holder.
        @Suppress("UNCHECKED_CAST") return outlines.firstOrNull { it.layoutId == viewType }
            ?.getViewHolder(inflater, parent)
            ?.let {
                (it as? ExtraViewHolder<ViewBinding, Item>) ?: (it as BaseViewHolder<ViewBinding, Item>)
            }
            ?: error("View type not found: $viewType")
    }

    /**
     * Holders that subclass neither BaseViewHolder nor ExtraViewHolder get no bind call here.
     */
    override fun onBindViewHolder(holder: OutlineViewHolder<ViewBinding, Item>, position: Int) {
        val currentItem = currentList[position]
        if (holder is BaseViewHolder<*, *>) {
            @Suppress("UNCHECKED_CAST") (holder as? BaseViewHolder<ViewBinding, Item>)?.onBind(
                currentItem
            )
        }
        if (holder is ExtraViewHolder<*, *>) {
            @Suppress("UNCHECKED_CAST") (holder as? ExtraViewHolder<ViewBinding, Item>)?.onBind(
                currentItem,
                position
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        val outline = outlines.firstOrNull { it.isRelativeItem(item) }
            ?: error("View type not found: $item")
        return outline.layoutId
    }
}
