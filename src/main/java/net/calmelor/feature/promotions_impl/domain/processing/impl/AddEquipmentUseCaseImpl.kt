/*
 * Builds an equipment DTO from an equipment UI state and a chosen count, then hands it to the
 * processing connection repository for storage; nothing is returned to the caller.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.AddEquipmentUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

class AddEquipmentUseCaseImpl @Inject constructor(
    private val repo: ProcessingConnectionRepository,
) : AddEquipmentUseCase {

    override operator fun invoke(equipment: EquipmentUiState, count: Int) {
        // The arguments are positional, so their order must match the DTO constructor. A null id
        // becomes 0L and a null description becomes an empty string. The stored count is always
        // the count argument.
        val iEquipment = Dto.EquipmentDto(
            equipment.id ?: 0L,
            equipment.typeText,
            equipment.groupType,
            equipment.description ?: String.empty(),
            equipment.name,
            equipment.price,
            count,
            equipment.imageUrl,
            equipment.parameters,
            equipment.creditState,
        )
        repo.addEquipment(
            equipment = iEquipment
        )
    }
}
