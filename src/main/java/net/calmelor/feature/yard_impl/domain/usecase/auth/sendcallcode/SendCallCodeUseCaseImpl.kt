/*
 * Submits the given code through the auth repository of the injected feature API and returns its
 * Result as is.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.sendcallcode

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result

internal class SendCallCodeUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): SendCallCodeUseCase {
    override suspend fun invoke(code: String): Result<Boolean> {
        // The string is not checked here, so empty or blank input reaches sendCallCode exactly as
        // given.
        return yardDataFeatureApi.yardAuthRepository().sendCallCode(
            code = code
        )
    }
}
