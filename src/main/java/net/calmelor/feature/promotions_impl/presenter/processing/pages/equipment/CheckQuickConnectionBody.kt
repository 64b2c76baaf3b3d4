/*
 * Posts the quick-connection flag taken from the result of the technical capabilities check.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import net.calmelor.library.core_common.models.Result

internal suspend fun ChoiceOfEquipmentViewModel.checkQuickConnectionBody() {
    // Any non-success result, or a success with a null value, posts false.
    when (val result = checkTechnicalCapabilitiesUseCase()) {
        is Result.Success -> _quickConnectionState.postValue(result.value?.result ?: false)
        else -> _quickConnectionState.postValue(false)
    }
}
