/*
 * Takes a DateDto, which may be null, and returns an Availability value without suspending.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.common.presentation.view.Availability
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

interface UpdateSelectedDateUseCase {
    operator fun invoke(date: Dto.DateDto?) : Availability
}
