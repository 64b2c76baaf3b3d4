/*
 * Copies each emitted equipment UI state into three Compose state holders: the whole state, its
 * item count and the credit flag. Used as the collector of a state flow, it keeps all three in
 * step with the latest emission.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

class EquipmentItemCollector(
    private val equipmentState: MutableState<EquipmentUiState>,
    private val countEquipment: MutableIntState,
    private val creditState: MutableState<Boolean>,
) : FlowCollector<EquipmentUiState> {
    override suspend fun emit(value: EquipmentUiState) {
        equipmentState.value = value
        countEquipment.intValue = value.count
        // When the item has no credit state, the flag is set to false.
        creditState.value = value.creditState?.isCredit ?: false
    }
}
