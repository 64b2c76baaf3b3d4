/*
 * Response of both Wi-Fi calls; endDate and userInfo may be null.
 */
package net.calmelor.feature.free_wifi_impl.data

data class WifiWantUse (
    val access : Boolean,
    val endDate: String?,
    val userInfo: String?
)
