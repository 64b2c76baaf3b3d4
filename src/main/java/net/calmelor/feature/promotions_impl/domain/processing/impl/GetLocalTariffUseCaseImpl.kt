/*
 * Returns the tariff the repository holds locally, without suspending.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.GetLocalTariffUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

class GetLocalTariffUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
) : GetLocalTariffUseCase {

    override operator fun invoke(): Dto.TariffDto? {
        // The result is null when the repository has no tariff and is passed on without a default.
        return repository.tariff()
    }
}
