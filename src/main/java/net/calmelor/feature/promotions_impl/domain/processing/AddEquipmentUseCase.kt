/*
 * Non-suspending command that takes an equipment UI state and a count and returns nothing.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

interface AddEquipmentUseCase {
    operator fun invoke(equipment: EquipmentUiState, count: Int)
}
