/*
 * Bundles a Wi-Fi network name with its password as one plain value.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class WifiCredentials(
    val ssid: String,
    val password: String,
)
