/*
 * Exposes the repository's currently selected service as a use case, passing the call straight to
 * ProcessingConnectionRepository with no transformation or caching.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase

/**
 * Holds no state besides the injected repository.
 */
internal class GetSelectedServiceUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository
) : GetSelectedServiceUseCase {

    /** @return выбранная услуга. */
    override fun invoke(): SelectedService = repository.selectedService()
}
