/*
 * Inspects the system's active network and reports its transport, either as a ConnectivityType or
 * as a string graded by Wi-Fi signal strength. Both public methods fetch ConnectivityManager on
 * each call and read the active network's capabilities. They test Wi-Fi before cellular, so they
 * agree on the transport. A missing service, network or capabilities, or any other transport,
 * gives null.
 */
package net.calmelor.library.core_common.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

class ConnectivityUtils(private val context: Context) {

    /**
     * Returns a WIFI_* level name, NETWORK_TYPE_MOBILE or null; the Wi-Fi strings match
     * ConnectionType names, the mobile one does not.
     */
    fun connectionTypeWithLevel(): String? {
        return getConnectionType(context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    }

    fun connectionType(): ConnectivityType? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A network that reports both Wi-Fi and cellular transport counts as Wi-Fi because that
        // branch comes first; other transports such as Ethernet give null.
        connectivityManager?.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                        ConnectivityType.Wifi()

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                        ConnectivityType.Mobile()

                    else -> null
                }
            }
        }
        return null
    }

    private fun getConnectionType(connectivityManager: ConnectivityManager?): String? {
        connectivityManager?.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> getWiFiLevel()
                    // TODO: Найти решение для MOBILE
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_TYPE_MOBILE
                    else -> null
                }
            }
        }
        return null
    }

    private fun getWiFiLevel(): String? {
        // Taken from the application context; if the service is missing, the result is null rather
        // than a weak grade.
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                ?: return null

        // With five levels the RSSI is bucketed into 0..4; for example, level 3 gives WIFI_GOOD,
        // while 1 and 0 both fall to WIFI_WEAK.
        return when (WifiManager.calculateSignalLevel(
            wifiManager.connectionInfo.rssi,
            WIFI_SIGNAL_LEVELS
        )) {
            WIFI_SIGNAL_LEVEL_HIGH -> "WIFI_HIGH"
            WIFI_SIGNAL_LEVEL_GOOD -> "WIFI_GOOD"
            WIFI_SIGNAL_LEVEL_LOW -> "WIFI_LOW"
            else -> "WIFI_WEAK"
        }
    }

    /**
     * Grades a TelephonyManager network subtype into slow, fast or high tiers; null or any
     * unlisted subtype, including NR, gives UNKNOWN.
     */
    private fun getMobileType(subType: Int?): String = when {
        subType == TelephonyManager.NETWORK_TYPE_GSM
                || subType == TelephonyManager.NETWORK_TYPE_GPRS
                || subType == TelephonyManager.NETWORK_TYPE_EDGE
                || subType == TelephonyManager.NETWORK_TYPE_CDMA
                || subType == TelephonyManager.NETWORK_TYPE_1xRTT
                || subType == TelephonyManager.NETWORK_TYPE_IDEN
        -> "MOBILE_SLOW"

        subType == TelephonyManager.NETWORK_TYPE_UMTS
                || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                || subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                || subType == TelephonyManager.NETWORK_TYPE_HSUPA
                || subType == TelephonyManager.NETWORK_TYPE_HSPA
                || subType == TelephonyManager.NETWORK_TYPE_TD_SCDMA
                || subType == TelephonyManager.NETWORK_TYPE_EHRPD
        -> "MOBILE_FAST"

        subType == TelephonyManager.NETWORK_TYPE_LTE
                || subType == TelephonyManager.NETWORK_TYPE_HSPAP
                || subType == TelephonyManager.NETWORK_TYPE_EVDO_B
                || subType == TelephonyManager.NETWORK_TYPE_IWLAN
        -> "MOBILE_HIGH"

        else -> "UNKNOWN"
    }

    companion object {
        private const val WIFI_SIGNAL_LEVELS = 5
        private const val WIFI_SIGNAL_LEVEL_HIGH = 4
        private const val WIFI_SIGNAL_LEVEL_GOOD = 3
        private const val WIFI_SIGNAL_LEVEL_LOW = 2

        /**
         * Returned for every cellular network, with no speed grade.
         */
        const val NETWORK_TYPE_MOBILE = "NETWORK_TYPE_MOBILE"
    }
}
