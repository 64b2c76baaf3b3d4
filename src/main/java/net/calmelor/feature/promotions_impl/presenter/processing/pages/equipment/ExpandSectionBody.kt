/*
 * Toggles one equipment section's expanded flag and arrow icon, then emits a new UI state holding
 * the updated section list.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.ChoiceOfEquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsSection

internal suspend fun ChoiceOfEquipmentViewModel.expandSectionBody(section: EquipmentsSection) {
    // Edits a mutable copy of the sections; a null state or section list returns without emitting.
    val list = choiceOfEquipmentUiState.value?.sections?.toMutableList()?.apply {
        // The index is found by equality, so the given section must equal an element of the
        // current list.
        val idx = indexOf(section)

        val isExpanded = !section.expanded
        val icon = if (isExpanded) {
            R.drawable.round_arrow_up
        } else {
            R.drawable.round_arrow_down
        }

        this[idx] = section.copy(expanded = isExpanded, arrowIcon = icon)
    } ?: return

    _choiceOfEquipmentUiState.emit(ChoiceOfEquipmentUiState(list))
}
