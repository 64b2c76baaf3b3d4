/*
 * Hands the promo DTO unchanged to ProcessingConnectionRepository.updatePromotionInfo. The
 * parameter is nullable and is not checked here, so a null reaches the repository as given.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdatePromoInfoUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

class UpdatePromoInfoUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
) : UpdatePromoInfoUseCase {

    override fun invoke(promo: Dto.PromoDto?) {
        repository.updatePromotionInfo(promo)
    }
}
