/*
 * Bonus link URL together with a flag for whether it was shown.
 */
package net.calmelor.library.services_api.data

data class PrivateSectorBonus(
    val isShown: Boolean,
    val url: String,
)
