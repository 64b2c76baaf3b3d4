/*
 * Pairs one service's connected tariff with a titled list of recommended tariffs, plus optional
 * connected-data and price text.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item

data class ServiceInfoUi(
    val serviceId: Int,
    val name: String,
    val connectedTariff: ServiceTariffInfo,
    val titleRecommended: String,
    val recommendedTariffs: List<ServiceTariffInfo>,
    val connectedData: String?,
    val price: String?
)
