/*
 * Keeps equipment counts in step with the current planning by combining the planning flow with the
 * UI state, and suspends in collect until the combined flow ends.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

import net.calmelor.library.core_common.models.Result

internal suspend fun ChoiceOfEquipmentViewModel.loadEquipmentFromPlanningCoroutine() {
    currentPlanningFlow.combine(choiceOfEquipmentUiState) { planningResult, uiStateValue ->
        val uiList = uiStateValue?.value ?: return@combine
        if (planningResult !is Result.Success) return@combine
        val planningData = planningResult.value ?: return@combine
        // Counts are applied only when the planning differs from the last one seen, so equal
        // re-emissions or UI state changes alone don't reapply them.
        if (currentPlanning != planningData) {
            setupEquipmentCountFromPlanning(
                equipmentConditions = uiList,
                sections = planningData.equipmentCondition,
            )
        }
        currentPlanning = planningData
    }.collect()
}
