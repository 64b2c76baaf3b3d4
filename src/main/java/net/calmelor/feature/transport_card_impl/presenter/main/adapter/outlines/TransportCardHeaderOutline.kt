/*
 * Shows TransportCardHeader rows in a list adapter. isRelativeItem claims only header items, and
 * getViewHolder inflates the header layout into a KeyMainHeaderViewHolder without attaching it to
 * the parent. onBind copies the header title into its text view, and the DiffUtil callback matches
 * headers by that title.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.TransportCardHeaderLayoutBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem

/**
 * Title row above each group of the main list (activated, blocked, waiting for activation).
 */
class TransportCardHeaderOutline :
    ItemOutline<TransportCardHeaderLayoutBinding, TransportCardItem.TransportCardHeader> {

    override val layoutId: Int get() = R.layout.transport_card_header_layout

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<TransportCardHeaderLayoutBinding, TransportCardItem.TransportCardHeader> =
        KeyMainHeaderViewHolder(TransportCardHeaderLayoutBinding.inflate(layoutInflater, parent, false))

    override fun isRelativeItem(item: Item): Boolean = item is TransportCardItem.TransportCardHeader

    /**
     * The getter builds a new callback object on each read.
     */
    override val diffUtil: DiffUtil.ItemCallback<TransportCardItem.TransportCardHeader>
        get() = object : DiffUtil.ItemCallback<TransportCardItem.TransportCardHeader>() {
            // Headers are matched by title alone, so a header whose title changes is removed and
            // added again instead of updated in place.
            override fun areItemsTheSame(
                oldItem: TransportCardItem.TransportCardHeader,
                newItem: TransportCardItem.TransportCardHeader
            ): Boolean = oldItem.title == newItem.title

            // For headers with the same title, equals decides whether the row is redrawn.
            override fun areContentsTheSame(
                oldItem: TransportCardItem.TransportCardHeader,
                newItem: TransportCardItem.TransportCardHeader
            ): Boolean = oldItem == newItem
        }

    class KeyMainHeaderViewHolder(binding: TransportCardHeaderLayoutBinding) :
        BaseViewHolder<TransportCardHeaderLayoutBinding, TransportCardItem.TransportCardHeader>(binding) {

        override fun onBind(item: TransportCardItem.TransportCardHeader) {
            // Only the title is shown; every other field of the header item is ignored here.
            baseBinding.recyclerHeader.text = item.title
        }
    }
}
