/*
 * Displays TransportCardInfo rows in a RecyclerView through the shared outline mechanism. The
 * outline claims items of that type, inflates the layout binding, and hands the click callback and
 * the last-opening flag to each view holder. The holder fills in number and name, then styles the
 * row by status. Activated rows show the balance, a blue-tinted icon and optional last-opening
 * text, while deactivated rows hide balance and last-opening and use the primary icon colour. In
 * both cases a tap on the row passes itemNum to the callback.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.outlines

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.TransportCardItemLayoutBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItemStatus

/**
 * showLastOpening applies to every activated row this outline builds. onTransportCardClick
 * receives the card number of the tapped row.
 */
class TransportCardOutline(
    private val showLastOpening: Boolean,
    private val onTransportCardClick: (String) -> Unit
) : ItemOutline<TransportCardItemLayoutBinding, TransportCardItem.TransportCardInfo> {

    override val layoutId: Int get() {
        return R.layout.transport_card_item_layout
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<TransportCardItemLayoutBinding, TransportCardItem.TransportCardInfo> {
        // Inflates without attaching to the parent, because RecyclerView attaches item views
        // itself. The parent's context is kept for colours and strings.
        return TransportCardItemViewHolder(
            TransportCardItemLayoutBinding.inflate(layoutInflater, parent, false),
            parent.context, showLastOpening, onTransportCardClick
        )
    }

    /**
     * Only TransportCardInfo items are claimed for this layout.
     */
    override fun isRelativeItem(item: Item): Boolean {
        return item is TransportCardItem.TransportCardInfo
    }

    /**
     * The getter builds a new callback object on each access.
     */
    override val diffUtil: DiffUtil.ItemCallback<TransportCardItem.TransportCardInfo> get() {
        return object : DiffUtil.ItemCallback<TransportCardItem.TransportCardInfo>() {
            override fun areItemsTheSame(
                oldItem: TransportCardItem.TransportCardInfo,
                newItem: TransportCardItem.TransportCardInfo
            ): Boolean {
                // Identity uses full equals, so all fields that equals compares must match for
                // DiffUtil to treat two rows as the same item.
                return oldItem == newItem

            }

            override fun areContentsTheSame(
                oldItem: TransportCardItem.TransportCardInfo,
                newItem: TransportCardItem.TransportCardInfo
            ): Boolean {
                // Only the status is compared, and this is reached only for pairs that already
                // passed areItemsTheSame.
                return oldItem.transportCardItemStatus == newItem.transportCardItemStatus
            }
        }

    }

    class TransportCardItemViewHolder(
        binding: TransportCardItemLayoutBinding,
        private val context: Context,
        private val showLastOpening: Boolean,
        private val onTransportCardClick: (String) -> Unit
    ) : BaseViewHolder<TransportCardItemLayoutBinding, TransportCardItem.TransportCardInfo>(
        binding
    ) {

        /**
         * Number and name are set for every status; the remaining views depend on status.
         */
        override fun onBind(item: TransportCardItem.TransportCardInfo) {
            binding.apply {
                numberText.text = item.itemNum
                nameText.text = item.itemName
                itemStatusBind(item)
            }
        }

        /**
         * Holders are recycled, so each branch sets balance and lastUseText visibility explicitly
         * rather than relying on the previous bind.
         */
        private fun itemStatusBind(item: TransportCardItem.TransportCardInfo) {
            when (item.transportCardItemStatus) {
                TransportCardItemStatus.ITEM_ACTIVATED -> {
                    binding.apply {
                        balanceText.text = item.balance
                        balanceText.setVisible()
                        itemIcon.setDrawable(item.transportCardItemType.drawableId)
                        // Tints the drawable set on the line above; both branches set the drawable
                        // before tinting it.
                        itemIcon.drawable.setTint(context.getColor(net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue))
                        icButtonGoToDetails.setVisible()
                        root.setOnClickListener {
                            onTransportCardClick(item.itemNum)
                        }
                        // Any digit in lastOpeningText wraps it in the last_opening_text template.
                        // Text without digits is shown unchanged.
                        lastUseText.text = if (item.lastOpeningText.contains("[0-9]".toRegex())) {
                            context.getString(R.string.last_opening_text, item.lastOpeningText)
                        } else {
                            item.lastOpeningText
                        }
                        // Qualified with the holder's this because binding.apply changes the
                        // receiver. When the flag is false, the text stays hidden even on
                        // activated rows.
                        lastUseText.isVisible = this@TransportCardItemViewHolder.showLastOpening
                    }
                }

                // Deactivated rows stay clickable and keep the details arrow visible, but show no
                // balance.
                TransportCardItemStatus.ITEM_DEACTIVATED -> {
                    binding.apply {
                        balanceText.setGone()
                        itemIcon.setDrawable(item.transportCardItemType.drawableId)
                        itemIcon.drawable.setTint(context.getColor(net.calmelor.android.library.core_common_ui.R.color.colorIconsPrimary))
                        root.setOnClickListener {
                            onTransportCardClick(item.itemNum)
                        }
                        icButtonGoToDetails.setVisible()
                        // Last-opening text is always hidden here, whatever showLastOpening says.
                        lastUseText.isVisible = false
                    }
                }
            }
        }
    }
}
