/*
 * Sets a new count on one item in a section's recommended list and emits a rebuilt
 * ChoiceOfEquipmentUiState. It works like updateListWithoutRecommended, but on recommendedList.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.ChoiceOfEquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsSection

/**
 * Обновление списка рекомендуемого оборудования
 */
internal suspend fun ChoiceOfEquipmentViewModel.updateRecommendedList(
    section: EquipmentsSection,
    equipment: EquipmentUiState,
    newCount: Int,
    sectionIndex: Int,
) {
    val currentChoiceOfEquipmentUiState = choiceOfEquipmentUiState.value?.value?.toMutableList()
    val mutableRecommendedList = section.recommendedList.toMutableList()
    // Only the first equal item is replaced; an absent item gives -1, so the assignment throws
    // IndexOutOfBoundsException.
    val indexEquipment = mutableRecommendedList.indexOf(equipment)
    mutableRecommendedList[indexEquipment] = equipment.copy(
        equipmentsCount = newCount
    )
    // sectionIndex must point into the current sections list, otherwise this set throws.
    if (currentChoiceOfEquipmentUiState != null) {
        currentChoiceOfEquipmentUiState[sectionIndex] = section.copy(
            recommendedList = mutableRecommendedList
        )
        _choiceOfEquipmentUiState.emit(
            ChoiceOfEquipmentUiState(currentChoiceOfEquipmentUiState)
        )
    }
}
