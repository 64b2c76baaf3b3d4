/*
 * Resets the equipment UI state by emitting null to its flow.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

internal suspend fun ChoiceOfEquipmentViewModel.clearBody() {
    _choiceOfEquipmentUiState.emit(null)
}
