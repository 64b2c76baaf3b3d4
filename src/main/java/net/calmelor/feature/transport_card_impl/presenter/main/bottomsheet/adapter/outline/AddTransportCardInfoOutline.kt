/*
 * Tells the add sheet's list adapter how to show one add choice: isRelativeItem selects this
 * outline, getViewHolder inflates the row and hands it the constructor's click callback, and
 * onBind sets the icon, the label and the listener. The same callback instance is shared by every
 * row this outline creates.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.outline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.AddTransportCardItemLayoutBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items.AddTransportCardInfo
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items.AddTransportCardItemType

/**
 * One choice of the add sheet (card or key): its icon and label; a tap hands its type on.
 */
internal class AddTransportCardInfoOutline(
    private val onClick: (AddTransportCardItemType) -> Unit
) : ItemOutline<AddTransportCardItemLayoutBinding, AddTransportCardInfo> {

    override val layoutId: Int get() = R.layout.add_transport_card_item_layout

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<AddTransportCardItemLayoutBinding, AddTransportCardInfo> =
        ViewHolder(AddTransportCardItemLayoutBinding.inflate(layoutInflater, parent, false), onClick)

    /**
     * Any other item type returns false and is shown by another outline.
     */
    override fun isRelativeItem(item: Item): Boolean = item is AddTransportCardInfo

    override val diffUtil: DiffUtil.ItemCallback<AddTransportCardInfo>
        get() = object : DiffUtil.ItemCallback<AddTransportCardInfo>() {
            // Choices are told apart by their type alone, so two entries with the same type would
            // be taken as one row; a list should hold each type at most once.
            override fun areItemsTheSame(oldItem: AddTransportCardInfo, newItem: AddTransportCardInfo): Boolean =
                oldItem.addType == newItem.addType

            override fun areContentsTheSame(oldItem: AddTransportCardInfo, newItem: AddTransportCardInfo): Boolean =
                oldItem == newItem
        }

    class ViewHolder(
        binding: AddTransportCardItemLayoutBinding,
        private val onClick: (AddTransportCardItemType) -> Unit
    ) : BaseViewHolder<AddTransportCardItemLayoutBinding, AddTransportCardInfo>(binding) {

        /**
         * The listener is set again on each bind, so a recycled row reports the type of the item
         * it now shows, not the one it showed before.
         */
        override fun onBind(item: AddTransportCardInfo) {
            baseBinding.apply {
                // The icon comes from the type, the label from the item.
                itemIcon.setImageResource(item.addType.iconId)
                addTransportItemTitleText.text = item.title
                root.setOnClickListener { onClick(item.addType) }
            }
        }
    }
}
