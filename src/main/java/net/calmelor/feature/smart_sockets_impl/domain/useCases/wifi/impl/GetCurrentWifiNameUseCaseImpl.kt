/*
 * Returns the connected network's name without surrounding quotes, or an empty string when the
 * name is blank.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl

import android.content.Context
import android.content.Context.WIFI_SERVICE
import android.net.wifi.WifiManager

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.GetCurrentWifiNameUseCase

internal class GetCurrentWifiNameUseCaseImpl @Inject constructor(
    private val context: Context
) : GetCurrentWifiNameUseCase {
    /**
     * Because this is a getter, the system service is looked up again on every access.
     */
    private val wifiManager get() = context.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

    override fun invoke(): String {
        // A null ssid throws here; a quoted Home becomes Home, and a blank name falls through to
        // String.empty().
        return wifiManager.connectionInfo.ssid!!.ifBlank { null }?.removeSurrounding("\"") ?: String.empty()
    }
}
