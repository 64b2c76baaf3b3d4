/*
 * Declares a suspending Wi-Fi scan whose results reach the caller only through the listener.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi

import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener

internal interface GetWifiListUseCase {
    suspend operator fun invoke(listener: ScanResultsListener)
}
