/*
 * Declares joining a network by name and password; the outcome arrives only through the listener.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener

internal interface ConnectToWifiUseCase {
    operator fun invoke(ssid: String, pass: String, listener: ConnectionSuccessListener)
}
