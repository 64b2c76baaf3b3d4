/*
 * Asks ProcessingConnectionRepository to refresh the time slots for a building. A successful but
 * empty slot list is turned into a Failure, and an analytics screen-view event is tracked when
 * that happens. Every other result is returned unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import androidx.core.os.bundleOf

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdateTimesIntervalUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay

class UpdateTimesIntervalUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
    private val analyticsApi: AnalyticsApi,
) : UpdateTimesIntervalUseCase {

    override suspend fun invoke(buildingId: String): Result<List<SlotsOfDay>> {
        val result = repository.updateIntervalTimes(buildingId)
        if (result is Result.Success) {
            val value = result.value
            // Only a non-null empty list counts as having no free dates. A Success that holds null
            // skips this branch and is returned as is.
            if (value != null && value.isEmpty()) {
                analyticsApi.trackApi().trackAnalyticsEvent(
                    PromotionsAnalyticsEvent.SELF_PLAN_DATE_TIME_DATES_NOT_FREE_SCREEN_VIEW, bundleOf()
                )
                // The event, sent with an empty bundle, is tracked before this return. Callers
                // therefore get a Failure instead of an empty Success.
                return Result.Failure("no available dates")
            }
        }
        return result
    }
}
