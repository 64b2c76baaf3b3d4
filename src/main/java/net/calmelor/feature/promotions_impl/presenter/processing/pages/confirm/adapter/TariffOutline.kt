/*
 * Binds the TariffItem of the order summary into a TariffItemBinding card. getViewHolder wraps
 * each inflated card in TariffHolder, an inner class, so every bind reads the outline's
 * showPlusAction and actions. onBind fills the texts, background and emoji, then wires the edit
 * button to the bound item.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import coil3.load
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.TariffItemBinding
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.TariffItem
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of the chosen tariff in the order summary: name, details and total on its gradient
 * card; the edit button (shown while showPlusAction is set) hands the tariff to Actions.change.
 */
internal class TariffOutline(
    private val showPlusAction: Boolean,
    private val actions: Actions,
) : ItemOutline<TariffItemBinding, TariffItem> {

    interface Actions {
        fun change(item: TariffItem)
    }

    override fun isRelativeItem(item: Item): Boolean = item is TariffItem

    override fun getLayoutId(): Int = R.layout.tariff_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<TariffItemBinding, TariffItem> =
        TariffHolder(TariffItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<TariffItem> = object : DiffUtil.ItemCallback<TariffItem>() {
        // Always true, so any old and new TariffItem are matched as one row, and a change counts
        // as an update of that row rather than a remove and an insert.
        override fun areItemsTheSame(oldItem: TariffItem, newItem: TariffItem) = true

        // Only title, subtitle and price are compared. An item that differs only in background or
        // emoji counts as unchanged, so its card is not rebound.
        override fun areContentsTheSame(oldItem: TariffItem, newItem: TariffItem) =
            oldItem.title == newItem.title && oldItem.subTitle == newItem.subTitle && oldItem.price == newItem.price
    }

    private inner class TariffHolder(
        binding: TariffItemBinding
    ) : BaseViewHolder<TariffItemBinding, TariffItem>(binding) {

        override fun onBind(item: TariffItem) = with(binding) {
            title.text = item.title
            details.text = item.subTitle
            price.text = item.price
            image.background = item.backgroundImage
            // The view is hidden when the URL is null or empty, but load is still called with it.
            emoji.isVisible = !item.emojiUrl.isNullOrEmpty()
            emoji.load(item.emojiUrl)
            btnEdit.isVisible = showPlusAction
            // The listener captures the item from this bind, and the next bind replaces it.
            btnEdit.setOnClickListener { actions.change(item) }
        }
    }
}
