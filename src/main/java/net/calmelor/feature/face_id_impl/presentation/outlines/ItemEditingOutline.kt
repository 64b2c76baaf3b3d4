/*
 * Renders an entry in editing mode: it matches only ListItemsTypes.Editing items and shows the
 * full name and its getFirstChars short form from the item's ItemInfo. Tapping the remove view
 * calls deleteAction with that ItemInfo. Only the remove view gets a listener here, and the row
 * itself gets none. DiffUtil matches entries by ItemInfo id and compares their content with
 * ItemInfo equality.
 */
package net.calmelor.feature.face_id_impl.presentation.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.EditingItemBinding
import net.calmelor.feature.face_id_impl.presentation.outlines.data.ListItemsTypes
import net.calmelor.library.core_common.extensions.getFirstChars
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common_ui.outlines.data.ItemInfo

class ItemEditingOutline(
    private val deleteAction: (ItemInfo) -> Unit
) : ItemOutline<EditingItemBinding, ListItemsTypes.Editing> {
    override fun isRelativeItem(item: Item): Boolean {
        return item is ListItemsTypes.Editing
    }

    override fun getLayoutId(): Int = R.layout.editing_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<EditingItemBinding, ListItemsTypes.Editing> =
        ViewHolder(EditingItemBinding.inflate(layoutInflater, parent, false), deleteAction)

    override fun getDiffUtil(): DiffUtil.ItemCallback<ListItemsTypes.Editing> =
        object : DiffUtil.ItemCallback<ListItemsTypes.Editing>() {
            // Keying on id lets an entry whose other fields change be updated in place, rather
            // than removed and inserted again.
            override fun areItemsTheSame(oldItem: ListItemsTypes.Editing, aNew: ListItemsTypes.Editing): Boolean {
                return oldItem.itemInfo.id == aNew.itemInfo.id
            }

            override fun areContentsTheSame(oldItem: ListItemsTypes.Editing, aNew: ListItemsTypes.Editing): Boolean {
                return oldItem.itemInfo == aNew.itemInfo
            }
        }

    class ViewHolder(
        binding: EditingItemBinding,
        private val deleteAction: (ItemInfo) -> Unit
    ) : BaseViewHolder<EditingItemBinding, ListItemsTypes.Editing>(binding) {
        override fun onBind(item: ListItemsTypes.Editing) {
            item.let {
                val data = it.itemInfo

                binding.nameFull.text = data.name
                binding.nameShort.text = data.name.getFirstChars()

                // The lambda captures this bind's data, and each rebind installs a new listener,
                // so delete targets the entry the recycled holder now displays.
                binding.remove.setOnClickListener {
                    deleteAction.invoke(data)
                }
            }
        }
    }
}
