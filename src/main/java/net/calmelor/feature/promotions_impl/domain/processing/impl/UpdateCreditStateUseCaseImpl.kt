/*
 * Maps an equipment UI state to a Dto.EquipmentDto and passes it to
 * ProcessingConnectionRepository.updateCreditState together with the requested credit state. Each
 * call maps and forwards in one step, and the class keeps no state between calls.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCreditStateUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

class UpdateCreditStateUseCaseImpl @Inject constructor(
    private val repo: ProcessingConnectionRepository
) : UpdateCreditStateUseCase {

    override fun invoke(equipment: EquipmentUiState, creditState: EquipmentUiCreditState) {
        repo.updateCreditState(
            equipment = Dto.EquipmentDto(
                id = equipment.id ?: 0,
                type = equipment.typeText,
                groupType = equipment.groupType,
                description = equipment.description ?: String.empty(),
                name = equipment.name,
                price = equipment.price,
                count = equipment.count,
                imageUrl = equipment.imageUrl,
                parameters = equipment.parameters,
                creditState = equipment.creditState
            ),
            creditState = creditState
        )
    }
}
