/*
 * Forwards the nullable tariff DTO unchanged to ProcessingConnectionRepository.updateTariffInfo.
 * There is no check or mapping here, so a null is passed on as given.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdateTariffInfoUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

class UpdateTariffInfoUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
) : UpdateTariffInfoUseCase {

    override fun invoke(tariff: Dto.TariffDto?) {
        repository.updateTariffInfo(tariff)
    }
}
