/*
 * Contract for turning a TariffUnlim into the DetailsTariffUi shown on the details screen.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.item_builder

import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.DetailsTariffUi

interface DetailsTariffUiBuilder {
    fun build(tariffUnlim: TariffUnlim): DetailsTariffUi
}
