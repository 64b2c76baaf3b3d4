/*
 * Describes one tariff, used by ServiceInfoUi for both the connected and recommended tariffs; both
 * subtitles default to null.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item

data class ServiceTariffInfo(
    val tariffId: Int,
    val icon: ServiceIconUi?,
    val name: String,
    val price: String,
    val priceSubtitle: String? = null,
    val nameSubtitle: String? = null
)
