/*
 * Picks the first scanned network whose name contains a fixed marker string.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl

import android.net.wifi.ScanResult

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.FindSocketFromScansUseCase

internal class FindSocketFromScansUseCaseImpl @Inject constructor() : FindSocketFromScansUseCase {
    override operator fun invoke(scans: List<ScanResult>): ScanResult? {
        // This is a substring match on SSID, so extra text around the marker still matches; an
        // empty list or no match gives null.
        return scans.firstOrNull { it.SSID.contains(SOCKET_BSSID) }
    }

    companion object {
        private const val SOCKET_BSSID = "IS74-IoT"
    }
}
