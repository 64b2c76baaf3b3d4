/*
 * Answers one Wi-Fi details request through ConnectivityManager by asking for a Wi-Fi transport
 * network with a five-second timeout. The callback variant depends on the SDK level: from S the
 * WifiInfo comes from the capabilities passed to onCapabilitiesChanged, and before S it is read by
 * querying the network in onAvailable. Each path reports once and then unregisters itself, while
 * loss or unavailability reports null.
 */
package net.calmelor.library.core_common.network.wifi.provider.modern

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.os.Build
import net.calmelor.library.core_common.network.wifi.WifiDetailsModel
import net.calmelor.library.core_common.network.wifi.provider.WifiDetailsProvider
import net.calmelor.library.core_common.network.wifi.utils.getDetailsModel
import net.calmelor.library.core_config.applicationContext

class ModernWifiDetailsProvider : WifiDetailsProvider {

    /**
     * Resolved from the application-wide context when the provider is constructed, and reused both
     * to request the network and to unregister.
     */
    private val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun getWifiDetails(callback: (WifiDetailsModel?) -> Unit) {
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        // Both branches handle onLost and onUnavailable the same way and differ only in how the
        // WifiInfo is obtained.
        val nCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From S, only the callback's own capabilities carry location info, and only with this flag.
            object : ConnectivityManager.NetworkCallback(
                ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
            ) {
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    // A null or non-WifiInfo transport still yields a model, filled with "Unknown"
                    // fields by getDetailsModel.
                    val info = networkCapabilities.transportInfo as? WifiInfo
                    callback.invoke(info.getDetailsModel())
                    // Unregistering after the first report releases the request, so later
                    // capability changes stop reaching this callback.
                    connectivityManager.unregisterNetworkCallback(this)
                }

                override fun onLost(network: Network) {
                    callback(null)
                    connectivityManager.unregisterNetworkCallback(this)
                }

                override fun onUnavailable() {
                    callback(null)
                }
            }
        } else object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                // Below Q, transportInfo cannot be read, so the model carries "Unknown" in every
                // field.
                val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    networkCapabilities?.transportInfo as? WifiInfo
                } else {
                    null
                }
                // Never null here, so a null result comes only from onLost or onUnavailable.
                val detailsModel = info.getDetailsModel()
                callback.invoke(detailsModel)
                connectivityManager.unregisterNetworkCallback(this)
            }

            override fun onLost(network: Network) {
                callback(null)
                connectivityManager.unregisterNetworkCallback(this)
            }

            override fun onUnavailable() {
                callback(null)
            }
        }
        // With no Wi-Fi network within the timeout, onUnavailable reports null and the request is released.
        connectivityManager.requestNetwork(networkRequest, nCallback, 5_000)
    }
}
