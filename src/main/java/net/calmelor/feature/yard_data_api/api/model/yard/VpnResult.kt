/*
 * Success flag with an optional message that defaults to null.
 */
package net.calmelor.feature.yard_data_api.api.model.yard

data class VpnResult(
    val result: Boolean,
    val message: String? = null
)
