/*
 * Handles handset actions for the CRM feature. Reading the status goes straight to the repository.
 * Toggling it also reports the outcome to analytics, then returns the repository's Result
 * unchanged.
 */
package net.calmelor.feature.call_impl.crm.handset

import javax.inject.Inject

import net.calmelor.feature.call_api.handset.TdCrmHandsetHandler
import net.calmelor.feature.call_api.models.TdHandsetResult
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.models.Result

internal class TdCrmHandsetHandlerImpl @Inject constructor(
    private val tdCrmRepository: TdCrmRepository,
    private val trackerApi: TrackApi
) : TdCrmHandsetHandler {

    override suspend fun getHandsetStatus() = tdCrmRepository.loadHandsetStatus()

    override suspend fun toggleHandsetStatus() =
        tdCrmRepository.toggleHandsetStatus().also { trackToggleResult(it) }

    /**
     * Any Result other than Success counts as a failed toggle. This means exactly one analytics
     * event is tracked for each toggle call.
     */
    private fun trackToggleResult(result: Result<TdHandsetResult>) {
        val event = if (result is Result.Success) {
            AnalyticsEvent.VOIP_TOGGLE_HANDSET_SUCCESS
        } else {
            AnalyticsEvent.VOIP_TOGGLE_HANDSET_FAIL
        }
        trackerApi.trackEvent(event)
    }
}
