/*
 * Sends a user's network-connection rating to the repository and reduces the reply to a
 * Result<Unit>. The request's JSON property names are not fixed. They come from the keys of the
 * session's AfterAuth data object, taken by position. The repository outcome is then mapped:
 * Failure and NoInternet pass through, while Success counts only if the response status reads
 * "ok".
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl

import com.google.gson.JsonObject
import java.util.Locale
import javax.inject.Inject
import net.calmelor.feature.service_quality_assessment_impl.data.dto.QuestionnaireRequest
import net.calmelor.feature.service_quality_assessment_impl.data.dto.QuestionnaireResponse
import net.calmelor.feature.service_quality_assessment_impl.data.repository.ServiceQualityAssessmentRepository
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.VoteIsNetworkConnectionUseCase
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.AssessmentIsNetworkConnection
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AfterAuth

internal class VoteIsNetworkConnectionUseCaseImpl @Inject constructor(
    private val techSupportRepository: ServiceQualityAssessmentRepository
) : VoteIsNetworkConnectionUseCase {

    override suspend fun invoke(
        qData: AfterAuth,
        assessment: AssessmentIsNetworkConnection
    ): Result<Unit> {
        val request = qData.collectAnswers(
            assessment.rating1,
            assessment.rating2,
            assessment.comment
        )
        // A Success whose body is null or whose status is not "ok" becomes a bare Failure with no
        // message. The status is lowercased with Locale.ROOT, so "OK" also passes. A Failure keeps
        // its message, body message and code.
        return when (val result = techSupportRepository.voteIsNetworkConnection(request)) {
            is Result.Success ->
                if ((result.value as QuestionnaireResponse?)?.status?.lowercased(Locale.ROOT) == OK)
                    Result.Success(Unit)
                else
                    Result.Failure()
            is Result.Failure ->
                Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            Result.NoInternet -> Result.NoInternet
        }
    }

    companion object {
        private const val OK = "ok"
    }

}

/**
 * Keys are read in key-set order: the first gets rating1, the second rating2 and the third the
 * comment. Missing positions are skipped, so keys [a, b] give questionnaire {a: rating1, b:
 * rating2} and an empty comment object. A null receiver or null data leaves both objects empty.
 */
private fun AfterAuth?.collectAnswers(
    rating1: Int,
    rating2: Int,
    comment: String
) =
    QuestionnaireRequest(
        questionnaire = JsonObject().apply {
            val keys = this@collectAnswers?.data?.asJsonObject?.keySet()
            if (keys != null) {
                keys.elementAtOrNull(0)?.let { addProperty(it, rating1) }
                keys.elementAtOrNull(1)?.let { addProperty(it, rating2) }
            }
        },
        comment = JsonObject().apply {
            this@collectAnswers?.data?.asJsonObject?.keySet()?.elementAtOrNull(2)?.let { addProperty(it, comment) }
        }
    )
