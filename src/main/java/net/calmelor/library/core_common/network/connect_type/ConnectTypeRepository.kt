/*
 * Reads the active network's transports through ConnectivityManager and maps them to a connection
 * kind or a VPN flag. It reports nothing when the network-state permission check says access is
 * not granted.
 */
package net.calmelor.library.core_common.network.connect_type

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import net.calmelor.library.core_common.network.isNotGrantedAccessNetworkState
import net.calmelor.library.core_config.applicationContext

class ConnectTypeRepository @Inject constructor() {

  /**
   * Re-queried on every read, so each call sees the current active network. It is null without
   * permission or when the platform reports no capabilities.
   */
  private val capabilities: NetworkCapabilities?
    get() = when {
      isNotGrantedAccessNetworkState() -> null
      else -> {
        val connectivityManager = applicationContext.getSystemService(
          Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
      }
    }

  fun getConnectTypeModel(): ConnectTypeModel? {
    val connectCapabilities = capabilities ?: return null
    // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports maps to WIFI;
    // any other transport gives null.
    return when {
      connectCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
        ConnectTypeModel.WIFI
      connectCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
        ConnectTypeModel.MOBILE_HIGH
      else -> null
    }
  }

  fun isVpnConnected() = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
}
