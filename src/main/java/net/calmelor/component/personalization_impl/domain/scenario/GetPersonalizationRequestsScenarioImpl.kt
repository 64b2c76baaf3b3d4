/*
 * Fetches personalization requests for a user who has a profile and passes their count to the
 * notifications feature. The profile check and the request run on the IO dispatcher. The scenario
 * returns quietly on no profile, no body or a failed result.
 */
package net.calmelor.component.personalization_impl.domain.scenario

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.component.personalization_api.usecase.GetPersonalizationRequestsScenario
import net.calmelor.component.personalization_impl.domain.usecases.getpersonalizationrequests.GetPersonalizationRequestsUseCase
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class GetPersonalizationRequestsScenarioImpl @Inject constructor(
	private val userSessionFeatureApi: UserSessionFeatureApi,
	private val notificationsFeatureApi: NotificationsFeatureApi,
	private val getPersonalizationRequestsUseCase: GetPersonalizationRequestsUseCase,
) : GetPersonalizationRequestsScenario {

	override suspend fun invoke() {
		val bodyResult = withContext(Dispatchers.IO) {
			// Without a profile the block yields null, and the elvis return ends the call before
			// any request is made.
			if(userSessionFeatureApi.profileInfo.invoke().hasProfile) {
				getPersonalizationRequestsUseCase()
			} else null
		} ?: return

		when (bodyResult) {
			is Result.Success -> {
				// A successful result may still carry a null body, and then nothing is forwarded.
				bodyResult.value?.let { body ->
					notificationsFeatureApi.loadContractAccessRequests().invoke(body.cnt)
				}
			}
			is Result.Failure, Result.NoInternet -> Unit
		}
	}
}
