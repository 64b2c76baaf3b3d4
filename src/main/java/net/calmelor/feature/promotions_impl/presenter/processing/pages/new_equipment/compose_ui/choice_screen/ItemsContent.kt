/*
 * Renders one lazy-list row for the equipment id at a given index. The row's state flow comes from
 * a map keyed by id, and the four click callbacks are passed straight through to EquipmentItem.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

class ItemsContent(
    private val items: List<Any?>,
    private val onClickEquipment: (equipmentId: Long) -> Unit,
    private val onClickEquipmentCredit: (creditId: Long) -> Unit,
    private val onClickAddEquipment: (equipmentId: Long) -> Unit,
    private val onClickRemoveEquipment: (equipmentId: Long) -> Unit,
    private val equipmentMapState: Map<Long, StateFlow<EquipmentUiState>>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The list is untyped, so a non-Long item here throws ClassCastException.
        val equipmentId = items[index] as Long
        // When the id has no entry in the map, the state flow passed on is null.
        EquipmentItem(
            onClickEquipment = onClickEquipment,
            onClickEquipmentCredit = onClickEquipmentCredit,
            onClickAddEquipment = onClickAddEquipment,
            onClickRemoveEquipment = onClickRemoveEquipment,
            equipmentStateFlow = equipmentMapState[equipmentId]
        )
    }
}
