/*
 * Same signature as AddEquipmentUseCase: an EquipmentUiState and an Int count, with no return
 * value.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

interface UpdateEquipmentCountUseCase {
    operator fun invoke(equipment: EquipmentUiState, count: Int)
}
