/*
 * Shows PaymentItem rows in a list adapter and reports taps on them. The outline holds the click
 * callback and gives it to every ViewHolder it creates. onBind fills the icon and texts, then
 * wires the row's click to that callback with the item's PaymentType. The DiffUtil callback
 * matches rows by payment type, so a list update can refresh a row's title or subtitle in place.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.outline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.PaymentBottomSheetItemLayoutBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items.PaymentBottomSheetItems
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items.PaymentType

/**
 * One payment method: its icon, title and subtitle; a tap hands its type on.
 */
class PaymentItemOutline(
    private val onClick: (PaymentType) -> Unit
) : ItemOutline<PaymentBottomSheetItemLayoutBinding, PaymentBottomSheetItems.PaymentItem> {

    override val layoutId: Int get() = R.layout.payment_bottom_sheet_item_layout

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<PaymentBottomSheetItemLayoutBinding, PaymentBottomSheetItems.PaymentItem> =
        ViewHolder(PaymentBottomSheetItemLayoutBinding.inflate(layoutInflater, parent, false), onClick)

    override fun isRelativeItem(item: Item): Boolean = item is PaymentBottomSheetItems.PaymentItem

    override val diffUtil: DiffUtil.ItemCallback<PaymentBottomSheetItems.PaymentItem>
        get() = object : DiffUtil.ItemCallback<PaymentBottomSheetItems.PaymentItem>() {
            // Items are matched by type alone: for example, an old and a new item of the same type
            // with different subtitles count as one item whose content changed.
            override fun areItemsTheSame(
                oldItem: PaymentBottomSheetItems.PaymentItem,
                newItem: PaymentBottomSheetItems.PaymentItem
            ): Boolean = oldItem.paymentType == newItem.paymentType

            override fun areContentsTheSame(
                oldItem: PaymentBottomSheetItems.PaymentItem,
                newItem: PaymentBottomSheetItems.PaymentItem
            ): Boolean = oldItem == newItem
        }

    class ViewHolder(
        binding: PaymentBottomSheetItemLayoutBinding,
        private val onClick: (PaymentType) -> Unit
    ) : BaseViewHolder<PaymentBottomSheetItemLayoutBinding, PaymentBottomSheetItems.PaymentItem>(binding) {

        override fun onBind(item: PaymentBottomSheetItems.PaymentItem) {
            baseBinding.apply {
                // The icon comes from the payment type, not the title, so two items of one type
                // always show the same icon.
                itemIcon.setImageResource(item.paymentType.iconId)
                paymentMethodTitleText.text = item.title
                paymentMethodSubtitleText.text = item.subtitle
                // The listener is set again on each bind and replaces the previous one, so a
                // recycled row reports the type of the item it now shows.
                root.setOnClickListener { onClick(item.paymentType) }
            }
        }
    }
}
