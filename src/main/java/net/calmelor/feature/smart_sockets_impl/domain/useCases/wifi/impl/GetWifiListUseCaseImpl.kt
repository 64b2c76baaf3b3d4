/*
 * Launches a WifiUtils scan and passes the found networks to the caller's listener.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl

import android.content.Context

import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.GetWifiListUseCase

internal class GetWifiListUseCaseImpl @Inject constructor(
    private val context: Context
) : GetWifiListUseCase {

    /**
     * This is marked suspend, but nothing here suspends: it returns once the scan is started, and
     * results arrive later through the listener.
     */
    override suspend operator fun invoke(listener: ScanResultsListener) {
        WifiUtils.withContext(context)
            .scanWifi(listener)
            .start()
    }
}
