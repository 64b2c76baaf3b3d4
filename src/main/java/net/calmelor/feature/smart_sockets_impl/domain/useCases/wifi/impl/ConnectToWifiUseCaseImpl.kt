/*
 * Starts a Wi-Fi connection through WifiUtils and hands the result to the caller's listener, so
 * the call returns before the connection attempt finishes.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl

import android.content.Context

import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.ConnectToWifiUseCase

internal class ConnectToWifiUseCaseImpl @Inject constructor(
    private val context: Context
) : ConnectToWifiUseCase {
    override fun invoke(ssid: String, pass: String, listener: ConnectionSuccessListener) {
        // The builder only configures the request, and start() must come last to launch it.
        WifiUtils.withContext(context)
            .connectWith(ssid, pass)
            .setTimeout(TIMEOUT)
            .onConnectionResult(listener)
            .start()
    }

    companion object {
        /**
         * 1000 ms times 10 gives 10000 ms, a ten second timeout passed to the library.
         */
        private const val TIMEOUT = 1000L * 10
    }
}
