/*
 * Reads the current Wi-Fi connection info synchronously. The callback is invoked right away on the
 * calling thread.
 */
package net.calmelor.library.core_common.network.wifi.provider.legacy

import android.content.Context
import android.net.wifi.WifiManager
import net.calmelor.library.core_common.network.wifi.WifiDetailsModel
import net.calmelor.library.core_common.network.wifi.provider.WifiDetailsProvider
import net.calmelor.library.core_common.network.wifi.utils.getDetailsModel
import net.calmelor.library.core_config.applicationContext

/**
 * До Android Q данные Wi-Fi берутся из [WifiManager.getConnectionInfo] сразу, без ожидания сети.
 */
class LegacyWifiDetailsProvider : WifiDetailsProvider {

    /**
     * Looked up once per provider, from the application context.
     */
    private val wifiManager =
        applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Suppress("DEPRECATION")
    override fun getWifiDetails(callback: (WifiDetailsModel?) -> Unit) {
        // The callback receives whatever getDetailsModel returns for the current connection info.
        callback(wifiManager.connectionInfo.getDetailsModel())
    }
}
