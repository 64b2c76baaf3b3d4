/*
 * Binds TariffUi cards of the connection order's tariff list. Each TariffHolder is an inner class,
 * so all holders share the outline's single firstTimeShow flag, which setFirstTimeShow sets from
 * outside. A tap runs actionTackEvent and then actionTariff with the card's position at tap time.
 * The automatic first choice calls only actionTariff with position 0 and is never tracked. Cards
 * are matched by id and compared by equality.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import coil3.load
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.TariffPageItemBinding
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models.TariffUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of a tariff card of the connection order. A tap tracks the choice and selects the card.
 * While firstTimeShow is set, the first card shown is selected by itself once, so a freshly loaded
 * list always has a chosen tariff; the screen clears the flag when it restores a choice itself.
 */
internal class TariffOutline(
    private val actionTariff: (TariffUi, Int) -> Unit,
    private val actionTackEvent: (TariffUi) -> Unit,
) : ItemOutline<TariffPageItemBinding, TariffUi> {

    private var firstTimeShow = true

    fun setFirstTimeShow(value: Boolean) {
        firstTimeShow = value
    }

    override fun isRelativeItem(item: Item): Boolean = item is TariffUi

    override fun getLayoutId(): Int = R.layout.tariff_page_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<TariffPageItemBinding, TariffUi> =
        TariffHolder(TariffPageItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<TariffUi> = object : DiffUtil.ItemCallback<TariffUi>() {
        override fun areItemsTheSame(oldItem: TariffUi, newItem: TariffUi) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TariffUi, newItem: TariffUi) = oldItem == newItem
    }

    private inner class TariffHolder(
        binding: TariffPageItemBinding
    ) : BaseViewHolder<TariffPageItemBinding, TariffUi>(binding) {

        override fun onBind(item: TariffUi) = with(binding) {
            name.text = item.name
            price.text = item.price
            speed.text = item.speed
            recommended.isVisible = item.isRecommended
            // The old price shows only when withSale is set, and its text is cost, not price.
            oldPrice.isVisible = item.withSale
            oldPrice.text = item.cost
            backHolder.text = item.backHolder
            content.background = item.background
            // setColorFilter with a colour tints the tail image in SRC_ATOP mode.
            tail.setColorFilter(item.tailColor)
            // The view is hidden for a null or empty emoji URL, but load still runs.
            emoji.isVisible = !item.emoji.isNullOrEmpty()
            emoji.load(item.emoji)
            checkTariff.isChecked = item.isSelected
            // Reads bindingAdapterPosition at tap time, so a holder that has no position ignores
            // the tap.
            val select = {
                val position = bindingAdapterPosition
                if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    actionTackEvent(item)
                    actionTariff(item, position)
                }
            }
            root.setOnClickListener { select() }
            checkTariff.setOnClickListener { select() }
            // Fires once each time the flag is armed. The flag is cleared before the post, so
            // later binds of position 0 do nothing until setFirstTimeShow(true).
            if (firstTimeShow && bindingAdapterPosition == 0) {
                firstTimeShow = false
                // Deferred with post, so the selection callback runs after this bind finishes.
                root.post { actionTariff(item, 0) }
            }
        }
    }
}
