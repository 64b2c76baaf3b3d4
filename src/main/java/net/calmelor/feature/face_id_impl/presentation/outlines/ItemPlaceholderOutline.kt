/*
 * Renders a loading placeholder row: it matches only ListItemsTypes.Placeholder items, inflates
 * placeholder_item and starts the shimmer effect on the root view each time a row is bound. It
 * takes no callbacks. Its DiffUtil callback matches placeholders by equality and always reports
 * their contents as equal.
 */
package net.calmelor.feature.face_id_impl.presentation.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.PlaceholderItemBinding
import net.calmelor.feature.face_id_impl.presentation.outlines.data.ListItemsTypes
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class ItemPlaceholderOutline : ItemOutline<PlaceholderItemBinding, ListItemsTypes.Placeholder> {
    override fun isRelativeItem(item: Item): Boolean {
        return item is ListItemsTypes.Placeholder
    }

    override fun getLayoutId(): Int = R.layout.placeholder_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PlaceholderItemBinding, ListItemsTypes.Placeholder> = ViewHolder(
        PlaceholderItemBinding.inflate(layoutInflater, parent, false)
    )

    override fun getDiffUtil(): DiffUtil.ItemCallback<ListItemsTypes.Placeholder> =
        object : DiffUtil.ItemCallback<ListItemsTypes.Placeholder>() {
            // With equality as identity and contents always equal, DiffUtil never asks to rebind a
            // matched placeholder.
            override fun areItemsTheSame(
                oldItem: ListItemsTypes.Placeholder,
                newItem: ListItemsTypes.Placeholder
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ListItemsTypes.Placeholder,
                newItem: ListItemsTypes.Placeholder
            ): Boolean {
                return true
            }
        }

    inner class ViewHolder(binding: PlaceholderItemBinding) :
        BaseViewHolder<PlaceholderItemBinding, ListItemsTypes.Placeholder>(binding) {
        override fun onBind(item: ListItemsTypes.Placeholder) {
            // This runs on every bind, including when a recycled holder is reused, so the effect
            // restarts whenever a placeholder is bound.
            binding.root.startShimmer()
        }
    }
}
