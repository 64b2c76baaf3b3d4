/*
 * Binds a recommended tariff row. For a TariffType.EMPTY item only the title is set, and the cost,
 * description label and enable button are hidden. Otherwise all text is filled, and the cost and
 * button are made visible again, since a recycled row may have had them hidden. The button reports
 * the bound tariff to the click listener.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.holders

import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.setVisibility

import net.calmelor.android.feature.tariffs_impl.databinding.ItemTariffRecommendedBinding
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffIconWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.TariffsListAdapter

class ItemRecommendedTariffsViewHolder(private val binding: ItemTariffRecommendedBinding) :
    ItemTariffViewHolder(binding.root) {

    override fun setTariffInfo(tariff: TariffUIWrapper) {
        binding.title.text = tariff.title
        // Because bind runs setInfoVisibility first, this branch overrides the label visibility
        // chosen there. The early return leaves subtitle and description as clearView emptied
        // them.
        if (tariff.type == TariffType.EMPTY) {
            binding.setGoneInfo()
            return
        }
        binding.subtitle.text = tariff.subtitle
        binding.description.text = tariff.description
        binding.cost.text = tariff.cost
        binding.cost.setVisible()
        binding.enableTariffButton.setVisible()
    }

    private fun ItemTariffRecommendedBinding.setGoneInfo() {
        cost.setGone()
        descriptionLabel.setGone()
        enableTariffButton.setGone()
    }

    override fun setIcon(iconWrapper: TariffIconWrapper) {
        val icon = binding.icon
        icon.setImageDrawable(iconWrapper.icon)
        icon.setBackgroundColor(iconWrapper.iconBkgColor)
    }

    override fun clearView() {
        binding.title.text = String.empty()
        binding.subtitle.text = String.empty()
        binding.description.text = String.empty()
        binding.icon.colorFilter = null
        // Unlike the active holder, this one clears the drawable and background too, so an item
        // with no icon wrapper shows no icon.
        binding.icon.setImageDrawable(null)
        binding.icon.background = null
    }

    override fun setInfoVisibility(tariff: TariffUIWrapper) {
        binding.descriptionLabel.setVisibility(tariff.description.isNotEmpty())
    }

    override fun setListener(
        tariff: TariffUIWrapper,
        listener: TariffsListAdapter.TariffClickListener?
    ) {
        binding.enableTariffButton.setOnClickListener {
            listener?.onClick(tariff)
        }
    }

}
