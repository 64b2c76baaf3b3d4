package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter

import androidx.recyclerview.widget.DiffUtil
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi

/**
 * A tariff card is the same item when its tariff id matches; its content is unchanged when every
 * field is equal.
 */
class TariffDiffUtil : DiffUtil.ItemCallback<TariffUi>() {

    override fun areItemsTheSame(oldItem: TariffUi, newItem: TariffUi): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TariffUi, newItem: TariffUi): Boolean = oldItem == newItem
}
