/*
 * Asks the yard data repository whether a VPN is in use and returns its Result, converting a
 * successful payload into a VpnResult.
 */
package net.calmelor.feature.yard_impl.domain.usecase.checkVpn

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yard.VpnResult
import net.calmelor.library.core_common.models.Result

class CheckVpnUsageUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : CheckVpnUsageUseCase {

    override suspend fun invoke(): Result<VpnResult?> {
        val result = yardDataFeatureApi.yardMainRepository().checkVpnUsage()
        // Each case is rebuilt rather than passed through because only Success carries a payload
        // needing conversion; a null payload stays null, and Failure keeps its message, body
        // message and code.
        return when (result) {
            is Result.Success -> Result.Success(result.value?.toVpnResult())
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }

}
