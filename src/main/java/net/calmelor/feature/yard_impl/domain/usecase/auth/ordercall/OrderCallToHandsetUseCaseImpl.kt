/*
 * Orders a call to the handset by delegating to the auth repository from the injected feature API,
 * and returns its Result unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.ordercall

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result

internal class OrderCallToHandsetUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): OrderCallToHandsetUseCase {
    override suspend fun invoke(): Result<Boolean> {
        return yardDataFeatureApi.yardAuthRepository().orderCallToHandset()
    }
}
