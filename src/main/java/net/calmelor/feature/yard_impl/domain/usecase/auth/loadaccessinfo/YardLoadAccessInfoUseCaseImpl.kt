/*
 * Refreshes yard access info by delegating to the auth repository from the injected feature API.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.loadaccessinfo

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess

internal class YardLoadAccessInfoUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): YardLoadAccessInfoUseCase {
    override suspend fun invoke(): YardAccess? {
        // Whatever updateAccessInfo returns, including null, passes straight back to the caller.
        return yardDataFeatureApi.yardAuthRepository().updateAccessInfo()
    }
}
