/*
 * Maps the TransactionItem.Info rows of the payment history to views. isRelativeItem claims them,
 * and getViewHolder builds a holder around the inflated layout and the receipt callback.
 * onBindView resets text, colour and visibility on each bind, so a recycled row does not show
 * values from its previous item.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.outlines

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import coil3.load

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.TransactionInfoLayoutBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionItem
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionType

/**
 * One charge or payment of the history: title, details, date and sum (a charge with a minus, a
 * payment with a plus, in the colour the server gives), the sum before the bonus struck through,
 * and a link to the receipt when the payment has one; tapping it hands the receipt URL to
 * chequeClickListener.
 */
class TransactionInfoOutline(
    private val chequeClickListener: (String) -> Unit
) : ItemOutline<TransactionInfoLayoutBinding, TransactionItem.Info> {

    override val layoutId: Int get() = R.layout.transaction_info_layout

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<TransactionInfoLayoutBinding, TransactionItem.Info> =
        ViewHolder(TransactionInfoLayoutBinding.inflate(layoutInflater, parent, false), chequeClickListener)

    override fun isRelativeItem(item: Item): Boolean = item is TransactionItem.Info

    override val diffUtil: DiffUtil.ItemCallback<TransactionItem.Info>
        get() = object : DiffUtil.ItemCallback<TransactionItem.Info>() {
            // A row is identified by date and title together, so two charges with the same date
            // and title count as the same row, and only areContentsTheSame tells them apart.
            override fun areItemsTheSame(oldItem: TransactionItem.Info, newItem: TransactionItem.Info) =
                oldItem.date == newItem.date && oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: TransactionItem.Info, newItem: TransactionItem.Info) =
                oldItem == newItem
        }

    class ViewHolder(
        binding: TransactionInfoLayoutBinding,
        private val chequeClickListener: (String) -> Unit
    ) : BaseViewHolder<TransactionInfoLayoutBinding, TransactionItem.Info>(binding) {

        /**
         * Taken from the inflated layout, so a reused row that had a server colour can return to
         * the layout's own colour for an item with no colour.
         */
        private val defaultSumColors = binding.sum.textColors

        override fun onBindView(item: TransactionItem.Info, position: Int) = with(baseBinding) {
            title.text = item.title
            subtitle.text = item.subtitle
            subtitle.isVisible = !item.subtitle.isNullOrEmpty()
            date.text = item.date
            // The sign comes from the type, not from the sum: a SPEND of 150 shows as -150 and an
            // INCOME of 150 as +150. A sum that already carries a sign would show two.
            sum.text = when (item.type) {
                TransactionType.SPEND -> "-${item.sum}"
                TransactionType.INCOME -> "+${item.sum}"
            }
            // A non-null item.color is applied as one colour; null restores defaultSumColors.
            item.color?.let { sum.setTextColor(it) } ?: sum.setTextColor(defaultSumColors)
            oldSum.text = item.oldSum
            // OR-ing the strike-through flag on each rebind just sets it again and leaves the
            // other paint flags as they are.
            oldSum.paintFlags = oldSum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldSum.isVisible = !item.oldSum.isNullOrEmpty()
            // Hidden for a null or empty URL, and loaded only for a non-empty one, so a hidden
            // icon may still hold an older picture that is not shown.
            icon.isVisible = !item.icon.isNullOrEmpty()
            item.icon?.takeIf { it.isNotEmpty() }?.let { icon.load(it) }
            cheque.isVisible = !item.urlCheque.isNullOrEmpty()
            // Set on every bind. With a null urlCheque a tap does nothing, and the link is hidden
            // in that case anyway.
            cheque.setOnClickListener { item.urlCheque?.let(chequeClickListener) }
        }
    }
}
