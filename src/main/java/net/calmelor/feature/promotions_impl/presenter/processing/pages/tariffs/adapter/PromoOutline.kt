/*
 * Binds PromoUi promotion cards. The outline owns one firstTimeShow flag that every PromoHolder
 * reads and clears, since the holders are inner classes, and setFirstTimeShow lets the screen
 * re-arm or cancel the automatic choice. A tap runs actionTackEvent and then actionPromo with the
 * card's current position. The automatic choice calls only actionPromo, so it is not tracked.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.PromoPageItemBinding
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models.PromoUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of a promotion card of the chosen tariff. A tap tracks the choice and selects the card.
 * While firstTimeShow is set, the first card shown is selected by itself once.
 */
internal class PromoOutline(
    private val actionPromo: (PromoUi, Int) -> Unit,
    private val actionTackEvent: (PromoUi) -> Unit,
) : ItemOutline<PromoPageItemBinding, PromoUi> {

    private var firstTimeShow = true

    fun setFirstTimeShow(value: Boolean) {
        firstTimeShow = value
    }

    override fun isRelativeItem(item: Item): Boolean = item is PromoUi

    override fun getLayoutId(): Int = R.layout.promo_page_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PromoPageItemBinding, PromoUi> =
        PromoHolder(PromoPageItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<PromoUi> = object : DiffUtil.ItemCallback<PromoUi>() {
        override fun areItemsTheSame(oldItem: PromoUi, newItem: PromoUi) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PromoUi, newItem: PromoUi) = oldItem == newItem
    }

    private inner class PromoHolder(
        binding: PromoPageItemBinding
    ) : BaseViewHolder<PromoPageItemBinding, PromoUi>(binding) {

        override fun onBind(item: PromoUi) = with(binding) {
            name.text = item.name
            description.text = item.description
            image.load(item.image)
            root.background = item.background
            check.isChecked = item.isSelected
            // The position is read when tapped, not when bound, so it stays correct after moves. A
            // holder that has no adapter position gets NO_POSITION, and its tap is dropped.
            val select = {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    actionTackEvent(item)
                    actionPromo(item, position)
                }
            }
            root.setOnClickListener { select() }
            check.setOnClickListener { select() }
            // Only the holder bound at position 0 while the flag is set triggers this. Clearing
            // the flag first keeps a rebind of that position from selecting again.
            if (firstTimeShow && bindingAdapterPosition == 0) {
                firstTimeShow = false
                // Posting runs the selection after the current bind, so a callback that updates
                // the list does not do so in the middle of binding.
                root.post { actionPromo(item, 0) }
            }
        }
    }
}
