/*
 * Declares picking the socket's network out of scan results, or null if none matches.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi

import android.net.wifi.ScanResult

internal interface FindSocketFromScansUseCase {
    operator fun invoke(scans: List<ScanResult>): ScanResult?
}
