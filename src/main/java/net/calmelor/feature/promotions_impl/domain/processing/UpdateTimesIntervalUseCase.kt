/*
 * Suspending call keyed by a String building id, returning a Result with a nullable SlotsOfDay
 * list.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay

interface UpdateTimesIntervalUseCase {
    suspend operator fun invoke(
        buildingId: String
    ): Result<List<SlotsOfDay>?>
}
