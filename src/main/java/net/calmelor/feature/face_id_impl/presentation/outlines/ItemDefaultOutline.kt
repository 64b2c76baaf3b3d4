/*
 * Renders a regular list entry backed by an ItemInfo: it matches only ListItemsTypes.Default items
 * and shows the full name beside the short form that getFirstChars derives from it. Taps on the
 * row go to pressAction with that entry's ItemInfo. The DiffUtil callback keys entries by ItemInfo
 * id and checks their content with ItemInfo equality.
 */
package net.calmelor.feature.face_id_impl.presentation.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.DefaultItemBinding
import net.calmelor.feature.face_id_impl.presentation.outlines.data.ListItemsTypes
import net.calmelor.library.core_common.extensions.getFirstChars
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common_ui.outlines.data.ItemInfo

class ItemDefaultOutline(
    private val pressAction: (ItemInfo) -> Unit = {}
) : ItemOutline<DefaultItemBinding, ListItemsTypes.Default> {
    override fun isRelativeItem(item: Item): Boolean {
        return item is ListItemsTypes.Default
    }

    override fun getLayoutId(): Int = R.layout.default_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<DefaultItemBinding, ListItemsTypes.Default> =
        ViewHolder(DefaultItemBinding.inflate(layoutInflater, parent, false), pressAction)

    override fun getDiffUtil(): DiffUtil.ItemCallback<ListItemsTypes.Default> =
        object : DiffUtil.ItemCallback<ListItemsTypes.Default>() {
            // Example: old id 7 named "Ann" and new id 7 named "Anna" match here; if ItemInfo
            // equality covers the name, they fail areContentsTheSame, so DiffUtil reports a change
            // and the row is rebound in place.
            override fun areItemsTheSame(oldItem: ListItemsTypes.Default, aNew: ListItemsTypes.Default): Boolean {
                return oldItem.itemInfo.id == aNew.itemInfo.id
            }

            override fun areContentsTheSame(oldItem: ListItemsTypes.Default, aNew: ListItemsTypes.Default): Boolean {
                return oldItem.itemInfo == aNew.itemInfo
            }
        }

    class ViewHolder(
        binding: DefaultItemBinding,
        private val pressAction: (ItemInfo) -> Unit
    ) : BaseViewHolder<DefaultItemBinding, ListItemsTypes.Default>(binding) {
        override fun onBind(item: ListItemsTypes.Default) {
            item.let {
                val data = it.itemInfo

                binding.nameFull.text = data.name
                binding.nameShort.text = data.name.getFirstChars()

                // The listener captures this bind's ItemInfo, and rebinding replaces it, so a
                // recycled row reports the entry it currently shows.
                binding.root.setOnClickListener {
                    pressAction.invoke(data)
                }
            }
        }
    }
}
