/*
 * Stores the chosen date through the repository, then reports from that DTO's date and time
 * strings whether the next step is enabled.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import net.calmelor.common.presentation.view.Availability
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdateSelectedDateUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

class UpdateSelectedDateUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
): UpdateSelectedDateUseCase {

    override fun invoke(date: Dto.DateDto?): Availability {
        // The date is stored before the check, even when it is incomplete.
        repository.updateDate(date)
        // Both parts must be non-empty. A null DTO, or a null part, counts as empty, so a DTO that
        // has a date but no time gives Disabled.
        val isCorrectAddress = date?.date.orEmpty().isNotEmpty()
            && date?.time.orEmpty().isNotEmpty()
        return if (isCorrectAddress) Availability.Enabled else Availability.Disabled
    }
}
