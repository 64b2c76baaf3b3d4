/*
 * Shows the TransactionItem.Header rows of the payment history through the common.presentation
 * recyclerview adapter. isRelativeItem claims the headers, getViewHolder inflates
 * transaction_header_layout, and the holder writes the title into its text view.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.TransactionHeaderLayoutBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionItem

/**
 * Section title of the payment history ("Списания", "Пополнения").
 */
class TransactionHeaderOutline : ItemOutline<TransactionHeaderLayoutBinding, TransactionItem.Header> {

    override val layoutId: Int get() = R.layout.transaction_header_layout

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<TransactionHeaderLayoutBinding, TransactionItem.Header> =
        TransactionHeaderViewHolder(TransactionHeaderLayoutBinding.inflate(layoutInflater, parent, false))

    override fun isRelativeItem(item: Item): Boolean = item is TransactionItem.Header

    /**
     * A new callback object is built each time this property is read.
     */
    override val diffUtil: DiffUtil.ItemCallback<TransactionItem.Header>
        get() = object : DiffUtil.ItemCallback<TransactionItem.Header>() {
            // Identity is the title: renaming a section gives a new row rather than an update of
            // the old one.
            override fun areItemsTheSame(oldItem: TransactionItem.Header, newItem: TransactionItem.Header) =
                oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: TransactionItem.Header, newItem: TransactionItem.Header) =
                oldItem == newItem
        }

    class TransactionHeaderViewHolder(binding: TransactionHeaderLayoutBinding) :
        BaseViewHolder<TransactionHeaderLayoutBinding, TransactionItem.Header>(binding) {

        /**
         * Only the title is bound; position is not used.
         */
        override fun onBindView(item: TransactionItem.Header, position: Int) {
            baseBinding.title.text = item.title
        }
    }
}
