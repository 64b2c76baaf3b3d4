/*
 * Edits an appeal through AppealRepository and turns a missing connection into an ordinary
 * Failure, so callers receive a readable connection error instead of a separate no-internet case.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result

class EditAppealUseCaseImpl @Inject constructor(
    private val appealsRepository: AppealRepository,
    private val resourceProvider: ResourceProvider.Extension
) : EditAppealUseCase {

    override suspend fun invoke(
        appealId: Long,
        appealRequest: AppealRequest
    ): Result<AppealResponse> {
        // A NoInternet result becomes a Failure carrying the shared connection-error string; any
        // other result is returned exactly as the repository produced it.
        return when (val response = appealsRepository.editAppeal(appealId, appealRequest)) {
            is Result.NoInternet -> {
                Result.Failure(resourceProvider.string(R.string.default_error_connection))
            }
            else -> response
        }
    }
}
