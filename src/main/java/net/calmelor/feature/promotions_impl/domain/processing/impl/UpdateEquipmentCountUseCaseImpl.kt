/*
 * Builds a Dto.EquipmentDto from an equipment UI state using a new count, then passes it and that
 * count to ProcessingConnectionRepository.updateEquipmentCount. Each call maps and forwards in one
 * step.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdateEquipmentCountUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

class UpdateEquipmentCountUseCaseImpl @Inject constructor(
    private val repo: ProcessingConnectionRepository
) : UpdateEquipmentCountUseCase {

    override fun invoke(equipment: EquipmentUiState, count: Int) {
        repo.updateEquipmentCount(
            equipment = Dto.EquipmentDto(
                id = equipment.id ?: 0,
                type = equipment.typeText,
                groupType = equipment.groupType,
                description = equipment.description ?: String.empty(),
                name = equipment.name,
                price = equipment.price,
                count = count,
                imageUrl = equipment.imageUrl,
                parameters = equipment.parameters,
                creditState = equipment.creditState
            ),
            count = count
        )
    }
}
