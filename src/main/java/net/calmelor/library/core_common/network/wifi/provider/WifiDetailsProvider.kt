/*
 * Callback contract for one-shot Wi-Fi lookups, where null means no Wi-Fi details were obtained.
 */
package net.calmelor.library.core_common.network.wifi.provider

import net.calmelor.library.core_common.network.wifi.WifiDetailsModel

interface WifiDetailsProvider {
    fun getWifiDetails(callback: (WifiDetailsModel?) -> Unit)
}
