/*
 * Holds a Boolean outcome with an optional message and numeric code.
 */
package net.calmelor.feature.promotions_api.data

data class AvailableConnection(
    val result: Boolean,
    val message: String? = null,
    val code: Int? = null
)
