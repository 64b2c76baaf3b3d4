/*
 * Re-runs the VPN usage check and publishes the outcome to _checkVpnResult through postValue. A
 * failed call is stored as a negative result, which keeps later calls re-checking.
 */
package net.calmelor.feature.yard_impl.presentation.main

import net.calmelor.feature.yard_data_api.api.model.yard.VpnResult
import net.calmelor.library.core_common.models.Result

@JvmName("CheckVpnLaunch")
internal suspend fun YardMainViewModel.checkVpnLaunch() {
    // Only re-check when a previous check exists and it failed
    val current = _checkVpnResult.value
    if (current == null || current.result) return

    when (val result = checkVpnUsageUseCase()) {
        is Result.Success -> {
            // A success carrying a null value leaves the stored result unchanged.
            result.value?.let { _checkVpnResult.postValue(it) }
        }
        is Result.Failure -> {
            // Recording failure as result = false means the guard above lets the next call check
            // again.
            _checkVpnResult.postValue(VpnResult(result = false))
        }
    }
}
