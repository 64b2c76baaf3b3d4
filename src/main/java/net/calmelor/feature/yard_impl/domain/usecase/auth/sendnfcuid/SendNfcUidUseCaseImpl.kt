/*
 * Sends the given uid, unchecked, to sendKeyUid of the auth repository from the injected feature
 * API, and returns its Result unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.sendnfcuid

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result

internal class SendNfcUidUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): SendNfcUidUseCase {
    override suspend fun invoke(uid: String): Result<Boolean> {
        return yardDataFeatureApi.yardAuthRepository().sendKeyUid(
            uid = uid
        )
    }
}
