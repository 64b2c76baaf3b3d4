/*
 * Tells a list adapter how to show PaymentHeader items: which layout to inflate, which items it
 * claims and how to compare them when the list changes. isRelativeItem claims only PaymentHeader
 * items, and getViewHolder inflates the header layout without attaching it to the parent. onBind
 * then writes the item's title into the text view.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.outline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.PaymentBottomSheetHeaderLayoutBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items.PaymentBottomSheetItems

/**
 * Title row of the payment methods sheet.
 */
class PaymentHeaderOutline :
    ItemOutline<PaymentBottomSheetHeaderLayoutBinding, PaymentBottomSheetItems.PaymentHeader> {

    override val layoutId: Int get() = R.layout.payment_bottom_sheet_header_layout

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<PaymentBottomSheetHeaderLayoutBinding, PaymentBottomSheetItems.PaymentHeader> =
        ViewHolder(PaymentBottomSheetHeaderLayoutBinding.inflate(layoutInflater, parent, false))

    override fun isRelativeItem(item: Item): Boolean = item is PaymentBottomSheetItems.PaymentHeader

    /**
     * The getter builds a new callback object on each read.
     */
    override val diffUtil: DiffUtil.ItemCallback<PaymentBottomSheetItems.PaymentHeader>
        get() = object : DiffUtil.ItemCallback<PaymentBottomSheetItems.PaymentHeader>() {
            // Headers are told apart by title alone, so renaming a header counts as removing one
            // row and adding another, not as a change in place.
            override fun areItemsTheSame(
                oldItem: PaymentBottomSheetItems.PaymentHeader,
                newItem: PaymentBottomSheetItems.PaymentHeader
            ): Boolean = oldItem.title == newItem.title

            // This compares with equals, so for headers with the same title, any other field that
            // takes part in equals decides whether the row is redrawn.
            override fun areContentsTheSame(
                oldItem: PaymentBottomSheetItems.PaymentHeader,
                newItem: PaymentBottomSheetItems.PaymentHeader
            ): Boolean = oldItem == newItem
        }

    class ViewHolder(binding: PaymentBottomSheetHeaderLayoutBinding) :
        BaseViewHolder<PaymentBottomSheetHeaderLayoutBinding, PaymentBottomSheetItems.PaymentHeader>(binding) {

        override fun onBind(item: PaymentBottomSheetItems.PaymentHeader) {
            baseBinding.recyclerHeader.text = item.title
        }
    }
}
