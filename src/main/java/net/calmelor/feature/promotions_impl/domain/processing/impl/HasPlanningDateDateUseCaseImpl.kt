/*
 * Returns the connection planning date from the repository as a nullable string through a
 * suspending call, passing null through unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.HasPlanningDateUseCase

internal class HasPlanningDateDateUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository
) : HasPlanningDateUseCase {

    /** @return дату подключения. */
    override suspend operator fun invoke(): String? = repository.hasPlanningDate()
}
