/*
 * Renders the enabled add entry: it matches only ListItemsTypes.AddEnabled items, inflates
 * add_enable_item, shows the item's message and runs the addAction given to the constructor when
 * the row is tapped. getViewHolder hands that callback to each new ViewHolder, and the DiffUtil
 * callback compares entries by equality alone.
 */
package net.calmelor.feature.face_id_impl.presentation.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.AddEnableItemBinding
import net.calmelor.feature.face_id_impl.presentation.outlines.data.ListItemsTypes
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class ItemAddEnableOutline(
    private val addAction: () -> Unit
) : ItemOutline<AddEnableItemBinding, ListItemsTypes.AddEnabled> {
    override fun isRelativeItem(item: Item): Boolean {
        return item is ListItemsTypes.AddEnabled
    }

    override fun getLayoutId(): Int = R.layout.add_enable_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<AddEnableItemBinding, ListItemsTypes.AddEnabled> = ViewHolder(
        AddEnableItemBinding.inflate(layoutInflater, parent, false),
        addAction
    )

    override fun getDiffUtil(): DiffUtil.ItemCallback<ListItemsTypes.AddEnabled> =
        object : DiffUtil.ItemCallback<ListItemsTypes.AddEnabled>() {
            override fun areItemsTheSame(oldItem: ListItemsTypes.AddEnabled, aNew: ListItemsTypes.AddEnabled): Boolean {
                return oldItem == aNew
            }

            override fun areContentsTheSame(oldItem: ListItemsTypes.AddEnabled, aNew: ListItemsTypes.AddEnabled): Boolean {
                return true
            }
        }

    /**
     * The addAction parameter shadows the outer outline's field of the same name, and the holder
     * calls the one it was constructed with.
     */
    inner class ViewHolder(
        binding: AddEnableItemBinding,
        private val addAction: () -> Unit
    ) : BaseViewHolder<AddEnableItemBinding, ListItemsTypes.AddEnabled>(binding) {
        override fun onBind(item: ListItemsTypes.AddEnabled) {
            item.let {
                binding.addEditableTitle.text = it.message

                // Reusing the message as content description lets accessibility services announce
                // the visible title.
                binding.addEditableImage.contentDescription = it.message
            }

            // This runs on every bind, and setOnClickListener replaces any earlier listener, so a
            // recycled holder keeps a single handler on its root.
            binding.root.setOnClickListener {
                addAction.invoke()
            }
        }
    }
}
