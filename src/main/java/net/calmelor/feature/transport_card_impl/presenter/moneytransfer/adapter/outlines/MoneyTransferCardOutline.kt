/*
 * Tells a RecyclerView adapter how to diff, inflate and bind transport card info items for the
 * money transfer list. isRelativeItem claims only TransportCardInfo items. getViewHolder inflates
 * the shared transport card row layout into a view holder. onBind fills that row and wires a click
 * that reports the item's itemNum to the callback passed into the outline.
 */
package net.calmelor.feature.transport_card_impl.presenter.moneytransfer.adapter.outlines

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.calmelor.extensions.setDrawable
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.TransportCardItemLayoutBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem

class MoneyTransferCardOutline(
    private val onTransportCardClick: (item: String) -> Unit
) : ItemOutline<TransportCardItemLayoutBinding, TransportCardItem.TransportCardInfo> {

    /**
     * Each read of this property builds a new callback object.
     */
    override val diffUtil: DiffUtil.ItemCallback<TransportCardItem.TransportCardInfo>
        get() = object : DiffUtil.ItemCallback<TransportCardItem.TransportCardInfo>() {
            // Identity is full equality through ==, so items that differ in any compared field
            // count as different items rather than as one changed item.
            override fun areItemsTheSame(oldItem: TransportCardItem.TransportCardInfo, newItem: TransportCardItem.TransportCardInfo): Boolean = oldItem == newItem
            // Content comparison looks only at transportCardItemStatus; when it returns false, the
            // adapter rebinds the row.
            override fun areContentsTheSame(oldItem: TransportCardItem.TransportCardInfo, newItem: TransportCardItem.TransportCardInfo): Boolean = oldItem.transportCardItemStatus == newItem.transportCardItemStatus
        }

    override val layoutId: Int get() {
        return R.layout.transport_card_item_layout
    }

    /**
     * The layout is inflated with attachToRoot false, leaving the RecyclerView to attach the row
     * itself.
     */
    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): OutlineViewHolder<TransportCardItemLayoutBinding, TransportCardItem.TransportCardInfo> {
        return MoneyTransferItemViewHolder(
            TransportCardItemLayoutBinding.inflate(layoutInflater, parent, false),
            parent.context,
            onTransportCardClick
        )
    }

    override fun isRelativeItem(item: Item): Boolean {
        return item is TransportCardItem.TransportCardInfo
    }

    class MoneyTransferItemViewHolder(
        binding: TransportCardItemLayoutBinding,
        private val context: Context,
        private val onTransportCardClick: (item: String) -> Unit
    ) : BaseViewHolder<TransportCardItemLayoutBinding, TransportCardItem.TransportCardInfo>(binding) {

        /**
         * Every bind overwrites the text, icon and click listener, so a recycled row never keeps
         * values from the item it showed before.
         */
        override fun onBind(item: TransportCardItem.TransportCardInfo) {
            binding.numberText.text = item.itemNum
            binding.nameText.text = item.itemName
            binding.balanceText.text = item.balance
            binding.itemIcon.setDrawable(item.transportCardItemType.drawableId)
            // The icon gets the brand blue tint after setDrawable, on every bind, whatever
            // drawable the item type supplies.
            binding.itemIcon.drawable.setTint(context.getColor(net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue))
            // The listener captures this item, so a click reports the itemNum of the item most
            // recently bound to the row.
            binding.root.setOnClickListener { onTransportCardClick.invoke(item.itemNum) }
        }
    }
}
