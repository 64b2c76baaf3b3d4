/*
 * Declares a suspending call that sends an AssessmentIsNetworkConnection answer along with an
 * AfterAuth value and reports the outcome as a Result with no payload on success.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases

import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.AssessmentIsNetworkConnection
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AfterAuth

interface VoteIsNetworkConnectionUseCase {
    suspend operator fun invoke(qData: AfterAuth, assessment: AssessmentIsNetworkConnection): Result<Unit>
}
