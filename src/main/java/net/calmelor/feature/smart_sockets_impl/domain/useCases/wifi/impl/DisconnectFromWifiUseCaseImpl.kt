/*
 * Asks WifiUtils to drop the current Wi-Fi connection and reports the outcome to the caller's
 * listener.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl

import android.content.Context

import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.DisconnectFormWifiUseCase

internal class DisconnectFromWifiUseCaseImpl @Inject constructor(
    private val context: Context
) : DisconnectFormWifiUseCase {
    override fun invoke(listener: DisconnectionSuccessListener) {
        // Unlike connecting and scanning, no start() follows; disconnect takes the listener
        // directly.
        WifiUtils.withContext(context)
            .disconnect(listener)
    }
}
