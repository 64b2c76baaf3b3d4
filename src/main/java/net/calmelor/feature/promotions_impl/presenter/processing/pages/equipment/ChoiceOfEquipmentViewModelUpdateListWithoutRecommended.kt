/*
 * Sets a new count on one item in a section's list without recommended equipment and publishes the
 * result. It copies the current sections and that inner list, swaps in altered copies, and emits a
 * new ChoiceOfEquipmentUiState; with no current state nothing is emitted.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.ChoiceOfEquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsSection

/**
 * Обновление списка без рекомендуемого оборудования
 */
internal suspend fun ChoiceOfEquipmentViewModel.updateListWithoutRecommended(
    section: EquipmentsSection,
    equipment: EquipmentUiState,
    newCount: Int,
    sectionIndex: Int,
) {
    val currentChoiceOfEquipmentUiState = choiceOfEquipmentUiState.value?.value?.toMutableList()
    val mutableWithoutRecommendedEquipments = section.listWithoutRecommended.toMutableList()
    // indexOf compares by equality and takes the first match; an item not in the list gives -1 and
    // the assignment below throws.
    val indexEquipment = mutableWithoutRecommendedEquipments.indexOf(equipment)
    mutableWithoutRecommendedEquipments[indexEquipment] = equipment.copy(
        equipmentsCount = newCount
    )
    if (currentChoiceOfEquipmentUiState != null) {
        currentChoiceOfEquipmentUiState[sectionIndex] = section.copy(
            listWithoutRecommended = mutableWithoutRecommendedEquipments
        )
        _choiceOfEquipmentUiState.emit(
            ChoiceOfEquipmentUiState(currentChoiceOfEquipmentUiState)
        )
    }
}
