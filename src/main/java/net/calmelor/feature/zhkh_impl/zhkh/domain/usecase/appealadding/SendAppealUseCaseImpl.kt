/*
 * Submits a new appeal through AppealRepository, handling results the same way as the edit use
 * case: a missing connection is reported as a Failure with a readable message.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result

class SendAppealUseCaseImpl @Inject constructor(
    private val appealsRepository: AppealRepository,
    private val resourceProvider: ResourceProvider.Extension
) : SendAppealUseCase {

    override suspend fun invoke(appealRequest: AppealRequest): Result<AppealResponse> {
        // NoInternet becomes a Failure with the shared connection-error string; every other result
        // passes through as returned.
        return when (val response = appealsRepository.sendAppeal(appealRequest)) {
            is Result.NoInternet -> {
                Result.Failure(resourceProvider.string(R.string.default_error_connection))
            }
            else -> response
        }
    }
}
