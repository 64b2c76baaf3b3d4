/*
 * Renders the disabled add entry of the list: it matches only ListItemsTypes.AddDisabled items,
 * inflates add_disable_item and shows the item's message, with no click handling. getViewHolder
 * builds the holder, and the DiffUtil callback compares whole items by equality alone.
 */
package net.calmelor.feature.face_id_impl.presentation.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.AddDisableItemBinding
import net.calmelor.feature.face_id_impl.presentation.outlines.data.ListItemsTypes
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class ItemAddDisableOutline :
    ItemOutline<AddDisableItemBinding, ListItemsTypes.AddDisabled> {
    override fun isRelativeItem(item: Item): Boolean {
        return item is ListItemsTypes.AddDisabled
    }

    override fun getLayoutId(): Int = R.layout.add_disable_item

    /**
     * Passing parent gives the inflated root its layout params, while false leaves attaching the
     * view to the caller.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<AddDisableItemBinding, ListItemsTypes.AddDisabled> =
        ViewHolder(AddDisableItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<ListItemsTypes.AddDisabled> =
        object : DiffUtil.ItemCallback<ListItemsTypes.AddDisabled>() {
            // Two entries count as the same only when equals holds for them, so no two unequal
            // entries are ever reported as one updated row.
            override fun areItemsTheSame(oldItem: ListItemsTypes.AddDisabled, aNew: ListItemsTypes.AddDisabled): Boolean {
                return oldItem == aNew
            }

            // Once equals has matched two items, nothing in them is treated as changed, so no
            // rebind is requested.
            override fun areContentsTheSame(oldItem: ListItemsTypes.AddDisabled, aNew: ListItemsTypes.AddDisabled): Boolean {
                return true
            }
        }

    class ViewHolder(binding: AddDisableItemBinding) :
        BaseViewHolder<AddDisableItemBinding, ListItemsTypes.AddDisabled>(binding) {
        override fun onBind(item: ListItemsTypes.AddDisabled) {
            item.let {
                binding.addDisableTitle.text = it.message

                // The message doubles as the image's content description, so accessibility
                // services announce the visible title.
                binding.addDisableImage.contentDescription = it.message
            }
        }
    }
}
