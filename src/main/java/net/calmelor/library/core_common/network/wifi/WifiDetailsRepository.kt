/*
 * Exposes the current Wi-Fi details as a cold flow, using a provider chosen once per instance from
 * the device's SDK level. Each collection makes one provider request, suspends until its callback
 * answers, emits that single value, which may be null, and completes.
 */
package net.calmelor.library.core_common.network.wifi

import android.os.Build
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.library.core_common.network.wifi.provider.WifiDetailsProvider
import net.calmelor.library.core_common.network.wifi.provider.legacy.LegacyWifiDetailsProvider
import net.calmelor.library.core_common.network.wifi.provider.modern.ModernWifiDetailsProvider

class WifiDetailsRepository @Inject constructor() {

    private val provider: WifiDetailsProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ModernWifiDetailsProvider()
    } else {
        LegacyWifiDetailsProvider()
    }

    val data: Flow<WifiDetailsModel?> = flow {
        // suspendCoroutine is not cancellable, so a cancelled collector still waits for the
        // provider's callback.
        val result = suspendCoroutine<WifiDetailsModel?> { cont ->
            provider.getWifiDetails { detailsModel ->
                cont.resume(detailsModel)
            }
        }
        emit(result)
    }
}
