/*
 * Builds a DetailsTariffUi from a TariffUnlim. Name, description and picture are copied across
 * directly. The option list and the button label are built from string resources supplied by
 * resourceProvider.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.item_builder

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.DetailsTariffUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.OptionTariffDetail
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi

class DetailsTariffUiBuilderImpl @Inject constructor(
        private val resourceProvider: ResourceProvider.Extension,
) : DetailsTariffUiBuilder {

    /**
     * Options always come in the same order: date, speed, price. Only the price is added
     * unconditionally; for example, a DOMOFON tariff with an empty connectDate yields a single
     * price entry.
     */
    private fun getOptionsTariff(
            tariff: TariffUnlim
    ): List<OptionTariffDetail> = buildList {
        val optionDate = resourceProvider.string(R.string.tariff_change_date_title)
        val optionSpeed = resourceProvider.string(R.string.tariff_change_speed_title)
        val optionPrice = resourceProvider.string(R.string.tariff_change_price_title)
        // The price text is the tariff_cost resource filled with tariff.cost, then passed through
        // String.format with no further arguments.
        val formatPrice = String.format(resourceProvider.string(R.string.tariff_cost, tariff.cost))
        if (tariff.connectDate.isNotEmpty()) {
            add(OptionTariffDetail(optionDate, tariff.connectDate))
        }
        // Intercom tariffs have no speed option
        if (tariff.type != TariffType.DOMOFON) {
            add(OptionTariffDetail(optionSpeed, tariff.speed.toString()))
        }
        add(OptionTariffDetail(optionPrice, formatPrice))
    }

    override fun build(tariffUnlim: TariffUnlim): DetailsTariffUi {
        // The two unnamed null arguments fill the parameters that follow optionsTariff, and the
        // tariff field is set to String.empty().
        return DetailsTariffUi(
                tariff = String.empty(),
                title = tariffUnlim.name,
                subtitle = tariffUnlim.description,
                icon = ServiceIconUi(urlIcon = tariffUnlim.picture, null, null),
                optionsTariff = getOptionsTariff(tariffUnlim),
                null,
                null,
                buttonText = resourceProvider.string(R.string.label_tariff_change_button),
        )
    }

}
