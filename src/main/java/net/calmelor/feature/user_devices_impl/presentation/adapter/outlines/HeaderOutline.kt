/*
 * Tells the devices list adapter how to show a section header. isRelativeItem picks this outline
 * for HeaderItem entries, getViewHolder inflates the row, getDiffUtil matches headers across
 * updates, and the inner ViewHolder sets the title and the optional description.
 */
package net.calmelor.feature.user_devices_impl.presentation.adapter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.user_devices_impl.R
import net.calmelor.android.feature.user_devices_impl.databinding.HeaderItemBinding
import net.calmelor.feature.user_devices_impl.presentation.adapter.UserDeviceItem
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Renders a section title of the devices list; the description line shows only when there is one.
 */
class HeaderOutline : ItemOutline<HeaderItemBinding, UserDeviceItem.HeaderItem> {
    override fun isRelativeItem(item: Item): Boolean = item is UserDeviceItem.HeaderItem

    override fun getLayoutId(): Int = R.layout.header_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<HeaderItemBinding, UserDeviceItem.HeaderItem> =
        ViewHolder(HeaderItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<UserDeviceItem.HeaderItem> =
        object : DiffUtil.ItemCallback<UserDeviceItem.HeaderItem>() {
            // Headers are matched by their text, so two headers with the same text would be taken
            // as one row, and a header whose text changes is removed and inserted again rather
            // than rebound.
            override fun areItemsTheSame(
                oldItem: UserDeviceItem.HeaderItem,
                newItem: UserDeviceItem.HeaderItem
            ): Boolean = oldItem.text == newItem.text

            // Called only for headers with equal text; equals then decides whether the description
            // needs a rebind.
            override fun areContentsTheSame(
                oldItem: UserDeviceItem.HeaderItem,
                newItem: UserDeviceItem.HeaderItem
            ): Boolean = oldItem == newItem
        }

    inner class ViewHolder(
        binding: HeaderItemBinding
    ) : BaseViewHolder<HeaderItemBinding, UserDeviceItem.HeaderItem>(binding) {
        override fun onBind(item: UserDeviceItem.HeaderItem) {
            binding.headerItemText.text = item.text
            binding.headerItemDescription.text = item.description
            // Setting isVisible to false uses GONE, so a header without a description takes no
            // room; the text is set just before this, so a recycled row never keeps an old
            // description.
            binding.headerItemDescription.isVisible = item.description != null
        }
    }
}
