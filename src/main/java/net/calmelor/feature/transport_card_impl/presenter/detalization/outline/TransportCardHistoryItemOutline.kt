/*
 * Shows CardOperation rows of a card's history in a list adapter. getViewHolder passes the
 * parent's Context to the ViewHolder, which needs it to resolve strings and to choose the icon.
 * onBind sets the operation title, the date and the sum, with a trip's sum formatted as spent,
 * then picks an icon from the transport text. DiffUtil matches operations by card, type and date,
 * then compares contents with equals.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.outline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.TransportCardDetailsHistoryItemBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.transport_card_impl.domain.data.CardOperation
import net.calmelor.feature.transport_card_impl.domain.data.OperationType
import net.calmelor.feature.transport_card_impl.utils.getOperationTitleNew

/**
 * One operation of the card history: what it was (a trip by its transport and route, or a
 * payment), when, and the sum; a trip's sum is shown as spent.
 */
class TransportCardHistoryItemOutline :
    ItemOutline<TransportCardDetailsHistoryItemBinding, CardOperation> {

    override val layoutId: Int get() = R.layout.transport_card_details_history_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<TransportCardDetailsHistoryItemBinding, CardOperation> =
        ViewHolder(TransportCardDetailsHistoryItemBinding.inflate(layoutInflater, parent, false), parent.context)

    override fun isRelativeItem(item: Item): Boolean = item is CardOperation

    override val diffUtil: DiffUtil.ItemCallback<CardOperation>
        get() = object : DiffUtil.ItemCallback<CardOperation>() {
            // Identity uses cardUid, type and date only, fewer fields than the table key, which
            // adds sum and balance. Two operations of one card with the same type and date but
            // different sums therefore count as one item that changed.
            override fun areItemsTheSame(oldItem: CardOperation, newItem: CardOperation): Boolean =
                oldItem.cardUid == newItem.cardUid && oldItem.type == newItem.type && oldItem.date == newItem.date

            override fun areContentsTheSame(oldItem: CardOperation, newItem: CardOperation): Boolean =
                oldItem == newItem
        }

    class ViewHolder(
        binding: TransportCardDetailsHistoryItemBinding,
        private val context: Context
    ) : BaseViewHolder<TransportCardDetailsHistoryItemBinding, CardOperation>(binding) {

        override fun onBind(item: CardOperation) {
            baseBinding.apply {
                routeName.text = getOperationTitleNew(context, item)
                date.text = item.date
                // Only trips go through the negative-balance string with the sum as its argument;
                // every other type shows the sum text unchanged.
                historySum.text = if (item.type == OperationType.TRIP) {
                    context.getString(R.string.transport_card_history_negative_balance, item.sum)
                } else {
                    item.sum
                }
                itemIcon.setImageResource(iconOf(item.transport))
            }
        }

        /**
         * The transport text is compared in order with the localized names of bus, tram and
         * trolleybus. A null, or any text that matches none of them in the current language, falls
         * back to the card icon.
         */
        private fun iconOf(transport: String?): Int = when (transport) {
            context.getString(R.string.keys_detalization_operations_transport_bus) -> R.drawable.ic_bus
            context.getString(R.string.keys_detalization_operations_transport_tram) -> R.drawable.ic_tram
            context.getString(R.string.keys_detalization_operations_transport_trolleybus) -> R.drawable.ic_trolleybus
            else -> R.drawable.ic_card
        }
    }
}
