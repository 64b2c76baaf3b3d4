/*
 * Publishes whether continuing is allowed, based on the current equipment counts.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

internal suspend fun ChoiceOfEquipmentViewModel.checkContinueEnabledBody() {
    val result = getCurrentEquipmentListUseCase()

    // A null result or list emits null, not false.
    _continueEnabled.emit(value = result?.list?.any { it.count > 0 })
}
