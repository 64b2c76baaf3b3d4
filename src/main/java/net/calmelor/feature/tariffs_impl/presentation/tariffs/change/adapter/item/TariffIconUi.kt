/*
 * Holds a tariff icon's picture source and its two gradient colour strings.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item

data class TariffIconUi(
    val picture: String?,
    val hexStart: String?,
    val hexEnd: String?
)
