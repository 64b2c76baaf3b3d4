/*
 * Immutable data holder for one tariff; type, description, speed, picture and both hex colours may
 * be null.
 */
package net.calmelor.feature.tariffs_api.data

data class TariffUnlim(
    val id: Int,
    val name: String,
    val type: TariffType?,
    val connectDate: String,
    val description: String?,
    val cost: String,
    val speed: String?,
    val picture: String? = null,
    val hexStart: String? = null,
    val hexEnd: String? = null
)
