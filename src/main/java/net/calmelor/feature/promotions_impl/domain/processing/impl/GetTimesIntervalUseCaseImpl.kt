/*
 * Returns the times open for registration on a given date by passing the date straight to the
 * repository; the call is synchronous and the list comes back as is.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import java.util.Date

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.GetTimesIntervalUseCase

internal class GetTimesIntervalUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository
) : GetTimesIntervalUseCase {

    /** @return Список времени, доступных для регистрации. */
    override operator fun invoke(date: Date): List<String> = repository.timesIntervals(date)
}
