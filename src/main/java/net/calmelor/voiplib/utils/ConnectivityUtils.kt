/*
 * Classifies the active network as a string label. A Wi-Fi network gets a quality label based on
 * signal strength, and a cellular network gets a fixed mobile label. Any other network, or missing
 * system info, gives null. connectionType looks up the ConnectivityManager and passes it on, and
 * getWiFiLevel runs only for Wi-Fi transports.
 */
package net.calmelor.voiplib.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager

class ConnectivityUtils(private val context: Context) {
    
    fun connectionType(): String? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return getConnectionType(cm)
    }
    
    private fun getConnectionType(cm: ConnectivityManager?): String? {
        cm?.activeNetwork?.let { network ->
            val networkCapabilities = cm.getNetworkCapabilities(network) ?: return null
            // Wi-Fi is checked first, so a network that reports both transports is labeled as
            // Wi-Fi.
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                    return getWiFiLevel()
                
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                    return NETWORK_TYPE_MOBILE
            }
        }
        return null
    }
    
    private fun getWiFiLevel(): String? {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val level = wifiManager?.let {
            // The RSSI is bucketed into one of 5 levels, from 0 to 4.
            WifiManager.calculateSignalLevel(it.connectionInfo.rssi, WIFI_SIGNAL_LEVELS)
        } ?: return null
        
        // Levels 2, 3 and 4 map to low, good and high, and levels 0 and 1 fall through to
        // WIFI_WEAK. For example, level 4 returns "WIFI_HIGH".
        return when (level) {
            WIFI_SIGNAL_LEVEL_LOW -> "WIFI_LOW"
            WIFI_SIGNAL_LEVEL_GOOD -> "WIFI_GOOD"
            WIFI_SIGNAL_LEVEL_HIGH -> "WIFI_HIGH"
            else -> "WIFI_WEAK"
        }
    }
    
    companion object {
        private const val NETWORK_TYPE_MOBILE: String = "NETWORK_TYPE_MOBILE"
        
        private const val WIFI_SIGNAL_LEVELS = 5//значения уровня сигнала wifi от 0 до 4
        private const val WIFI_SIGNAL_LEVEL_LOW = 2
        private const val WIFI_SIGNAL_LEVEL_GOOD = 3
        /**
         * With 5 levels this is 4, the top bucket.
         */
        private const val WIFI_SIGNAL_LEVEL_HIGH = WIFI_SIGNAL_LEVELS - 1
        
    }
    
}
