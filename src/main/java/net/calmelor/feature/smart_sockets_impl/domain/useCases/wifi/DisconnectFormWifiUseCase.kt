/*
 * Declares leaving the current Wi-Fi network, with the result delivered to the given listener.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi

import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener

internal interface DisconnectFormWifiUseCase {
    operator fun invoke(listener: DisconnectionSuccessListener)
}
