/*
 * Binds an active tariff row: its text fields, its icon, and a description label that, when
 * tapped, tells the info listener and then flips a motion layout between its start and end states.
 * The label shows only when the description has text.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.holders

import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisibility

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.ItemTariffActiveBinding
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffIconWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.TariffsListAdapter

class ItemActiveTariffViewHolder(
    private val listener: TariffsListAdapter.TariffInfoListener?,
    private val binding: ItemTariffActiveBinding
) : ItemTariffViewHolder(binding.root) {

    override fun setTariffInfo(tariff: TariffUIWrapper) {
        binding.title.text = tariff.title
        binding.subtitle.text = tariff.subtitle
        binding.description.text = tariff.description
        binding.cost.text = tariff.cost
        // Replaced on each bind, so a recycled row never keeps an older handler.
        binding.descriptionLabel.setOnClickListener { view ->
            listener?.onClick()
            // Any current state other than start or end leaves the layout unchanged.
            when (binding.motion.currentState) {
                R.id.start -> binding.motion.transitionToEnd()
                R.id.end -> binding.motion.transitionToStart()
            }
        }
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
    }

    override fun setInfoVisibility(tariff: TariffUIWrapper) {
        // An empty description hides the label, so that item has nothing to expand.
        binding.descriptionLabel.setVisibility(tariff.description.isNotEmpty())
    }

    override fun setListener(tariff: TariffUIWrapper, listener: TariffsListAdapter.TariffClickListener?) {
    }

}
