/*
 * Pairs the choice-screen state with a map from equipment id to a mutable flow of that item's UI
 * state, so one Compose preview parameter carries both.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.preview_provider

import kotlinx.coroutines.flow.MutableStateFlow
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.NewChoiceOfEquipmentsState

data class ChoiceOfEquipmentScreenDataPreview(
    val newChoiceOfEquipmentsState: NewChoiceOfEquipmentsState,
    val equipmentsMapData: Map<Long, MutableStateFlow<EquipmentUiState>>,
)
