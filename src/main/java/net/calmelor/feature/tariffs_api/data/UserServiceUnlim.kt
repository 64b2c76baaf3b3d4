/*
 * Immutable data holder for one service record; unlike TariffUnlim, only picture may be null.
 */
package net.calmelor.feature.tariffs_api.data

data class UserServiceUnlim(
    val tariffId: Int,
    val tariffName: String,
    val monthPay: Int,
    val connectionDate: String,
    val tariffType: TariffType,
    val speed: String,
    val picture: String?,
    val description: String
)
