/*
 * Adapts ServiceModel items to tariff-card rows for a recycler list built from ItemOutline parts.
 * The list asks isRelativeItem to match an item, getViewHolder and getLayoutId to make the row,
 * and getDiffUtil to compare updates. Each bind fills the card and hides every optional field that
 * is null or empty.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import coil3.load

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.TariffCardInfoBinding
import net.calmelor.feature.personal_account_impl.domain.models.ServiceModel
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Lines allowed for the card's description text.
 */
private const val MAX_COUNT_LINES = 1

/**
 * A connected or recommended service as a tariff card: icon, name, one line of description, price
 * with its note and the old price struck through; a tap hands the service to onServiceClick.
 */
class ServicesManagementOutline(
    private val onServiceClick: (ServiceModel) -> Unit
) : ItemOutline<TariffCardInfoBinding, ServiceModel> {

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<TariffCardInfoBinding, ServiceModel> =
        ViewHolder(TariffCardInfoBinding.inflate(layoutInflater, parent, false), onServiceClick)

    override fun isRelativeItem(item: Item): Boolean = item is ServiceModel

    override fun getLayoutId(): Int = R.layout.tariff_card_info

    override fun getDiffUtil(): DiffUtil.ItemCallback<ServiceModel> = object : DiffUtil.ItemCallback<ServiceModel>() {
        // Rows match by id, so a changed service with the same id is treated as a change of
        // contents, not a new row.
        override fun areItemsTheSame(oldItem: ServiceModel, newItem: ServiceModel) = oldItem.id == newItem.id

        // Relies on ServiceModel equality, so any differing field rebinds the row.
        override fun areContentsTheSame(oldItem: ServiceModel, newItem: ServiceModel) = oldItem == newItem
    }

    private class ViewHolder(
        binding: TariffCardInfoBinding,
        private val onServiceClick: (ServiceModel) -> Unit
    ) : BaseViewHolder<TariffCardInfoBinding, ServiceModel>(binding) {

        override fun onBind(item: ServiceModel) = with(binding) {
            titleCard.text = item.name
            subtitleCard.maxLines = MAX_COUNT_LINES
            subtitleCard.text = item.description
            // The text is still assigned, but the view is hidden when the description is null or
            // empty.
            subtitleCard.isVisible = !item.description.isNullOrEmpty()
            priceCard.text = item.price
            subtitlePriceCard.text = item.priceDesc
            subtitlePriceCard.isVisible = !item.priceDesc.isNullOrEmpty()
            oldPrice.text = item.oldPrice
            // OR-ing the flag keeps the other paint flags and changes nothing when the view
            // already has strike-through.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldPrice.isVisible = !item.oldPrice.isNullOrEmpty()
            iconCard.isVisible = !item.icon.isNullOrEmpty()
            // The image is loaded only for a non-empty icon string; otherwise the icon view is
            // just hidden.
            item.icon?.takeIf { it.isNotEmpty() }?.let { iconCard.load(it) }
            // The listener is set on every bind, so a tap reports the item bound now, not one an
            // earlier bind gave this holder.
            root.setOnClickListener { onServiceClick(item) }
        }
    }
}
