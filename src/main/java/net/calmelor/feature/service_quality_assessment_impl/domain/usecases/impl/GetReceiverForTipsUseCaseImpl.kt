/*
 * Fetches the tip receiver for a user id from the repository and unwraps the response. Failure
 * details are copied into a new Failure, and NoInternet is passed through as it is.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverForTips
import net.calmelor.feature.service_quality_assessment_impl.data.repository.ServiceQualityAssessmentRepository
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetReceiverForTipsUseCase
import net.calmelor.library.core_common.models.Result

class GetReceiverForTipsUseCaseImpl @Inject constructor(private val repository: ServiceQualityAssessmentRepository): GetReceiverForTipsUseCase {
    /**
     * On success, the repository value is a wrapper whose data field becomes the result; the when
     * must match Success, Failure and NoInternet because it is used as an expression.
     */
    override suspend fun invoke(params: Long?): Result<ReceiverForTips> {
        // A null id skips the repository entirely and yields a Failure built from its default
        // arguments, with no message or code.
        return params?.let { userId ->
            when (val result = repository.getReceiverForTips(userId)) {
                is Result.Success -> Result.Success(result.value.data)
                is Result.Failure -> Result.Failure(errorMessage = result.errorMessage, errorBodyMessage = result.errorBodyMessage, errorCode = result.errorCode)
                is Result.NoInternet -> Result.NoInternet
            }
        } ?: Result.Failure()
    }
}
