/*
 * Non-suspending command that takes an equipment UI state paired with an EquipmentUiCreditState
 * and returns no value to the caller.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

interface UpdateCreditStateUseCase {
    operator fun invoke(
        equipment: EquipmentUiState,
        creditState: EquipmentUiCreditState
    )
}
