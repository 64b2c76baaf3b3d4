/*
 * Immutable value holding one Wi-Fi network's name, access point address and security label.
 */
package net.calmelor.library.core_common.network.wifi

data class WifiDetailsModel(
    val ssid: String,
    val bssid: String,
    val securityType: String,
)
