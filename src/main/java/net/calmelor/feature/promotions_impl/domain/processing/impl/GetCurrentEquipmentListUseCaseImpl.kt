/*
 * Returns the equipment list the repository currently holds and never gives the caller null.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.GetCurrentEquipmentListUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

class GetCurrentEquipmentListUseCaseImpl @Inject constructor(
    private val repo: ProcessingConnectionRepository,
) : GetCurrentEquipmentListUseCase {

    override operator fun invoke(params: Unit?): Dto.EquipmentListDto {
        // When the repository has no list, an empty list DTO is returned instead, so callers can
        // iterate without null checks. The params argument is ignored.
        return repo.getCurrentEquipment() ?: Dto.EquipmentListDto(emptyList())
    }
}
