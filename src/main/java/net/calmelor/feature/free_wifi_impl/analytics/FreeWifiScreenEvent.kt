/*
 * Screen identifier for the Wi-Fi screen, exposed through Screen.value.
 */
package net.calmelor.feature.free_wifi_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class FreeWifiScreenEvent(override val value: String): Screen {
    WIFI("WiFi")
}
