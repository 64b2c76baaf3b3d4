/*
 * Tells the shared list adapter how to show one waiting-for-activation entry: isRelativeItem picks
 * this outline for an item, getViewHolder inflates a row, diffUtil compares list updates and
 * ViewHolder.onBind fills the row. The outline keeps no state between rows.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.TransportCardWaitingForActivationItemBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem

/**
 * A key bound to the account but not yet activated: its name and number, not clickable.
 */
class TransportCardWaitingForActivationOutline :
    ItemOutline<TransportCardWaitingForActivationItemBinding, TransportCardItem.TransportCardWaitingForActivationInfo> {

    override val layoutId: Int get() = R.layout.transport_card_waiting_for_activation_item

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
     * only so the root's layout params are resolved.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<TransportCardWaitingForActivationItemBinding, TransportCardItem.TransportCardWaitingForActivationInfo> =
        ViewHolder(TransportCardWaitingForActivationItemBinding.inflate(layoutInflater, parent, false))

    /**
     * Any other item type returns false and is left to another outline of the same list.
     */
    override fun isRelativeItem(item: Item): Boolean =
        item is TransportCardItem.TransportCardWaitingForActivationInfo

    /**
     * The getter builds a new callback object on each read.
     */
    override val diffUtil: DiffUtil.ItemCallback<TransportCardItem.TransportCardWaitingForActivationInfo>
        get() = object : DiffUtil.ItemCallback<TransportCardItem.TransportCardWaitingForActivationInfo>() {
            // Identity is the key number: an entry whose name changes but whose number stays keeps
            // its row and is only rebound, while a changed number counts as one removal plus one
            // insertion.
            override fun areItemsTheSame(
                oldItem: TransportCardItem.TransportCardWaitingForActivationInfo,
                newItem: TransportCardItem.TransportCardWaitingForActivationInfo
            ): Boolean = oldItem.itemNum == newItem.itemNum

            // Called only for pairs that passed areItemsTheSame; equals decides whether the row is
            // rebound.
            override fun areContentsTheSame(
                oldItem: TransportCardItem.TransportCardWaitingForActivationInfo,
                newItem: TransportCardItem.TransportCardWaitingForActivationInfo
            ): Boolean = oldItem == newItem
        }

    class ViewHolder(binding: TransportCardWaitingForActivationItemBinding) :
        BaseViewHolder<TransportCardWaitingForActivationItemBinding, TransportCardItem.TransportCardWaitingForActivationInfo>(binding) {

        /**
         * Both texts are set on every bind, so a recycled row keeps nothing of the entry it showed
         * before.
         */
        override fun onBind(item: TransportCardItem.TransportCardWaitingForActivationInfo) {
            baseBinding.nameText.text = item.itemName
            baseBinding.numberText.text = item.itemNum
        }
    }
}
