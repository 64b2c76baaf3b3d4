/*
 * Checks whether a connection time slot is available. It reads the day chosen in the currently
 * selected service and sends it, with the building and flat, to the repository.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.CheckTimeUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase
import net.calmelor.library.core_common.models.Result

class CheckTimeUseCaseImpl @Inject constructor(
    private val connectionRepository: ProcessingConnectionRepository,
    private val selectedServiceUseCase: GetSelectedServiceUseCase,
) : CheckTimeUseCase {

    override suspend operator fun invoke(buildingId: Int, flatNumber: String): Result<AvailableConnection> {
        val service = selectedServiceUseCase()

        val day = service.day
        // Without a chosen day there is nothing to check, so a Failure is returned before any
        // repository call.
        if(day == null) return Result.Failure()

        // The date and time are joined with a single space, so date "d" and time "t" give "d t".
        val time = "${day.date} ${day.time}"

        return connectionRepository.checkTimeConnect(
            buildingId, flatNumber, time
        )
    }
}
