/*
 * Triggers a refresh of service access through the auth repository of the injected feature API.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.loadservicesaccess

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi

internal class LoadServicesAccessUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): LoadServicesAccessUseCase {
    override suspend fun invoke() {
        // This return only passes on the Unit from updateServicesAccess, so no value reaches the
        // caller.
        return yardDataFeatureApi.yardAuthRepository().updateServicesAccess()
    }
}
