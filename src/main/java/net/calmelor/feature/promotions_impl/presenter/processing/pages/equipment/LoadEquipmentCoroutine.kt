/*
 * Fetches equipment through getEquipmentUseCase and routes the result into the view model's state
 * flows. A success publishes a mapped UI list and clears the error, while every other outcome only
 * emits an error state.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.ChoiceOfEquipmentUiState
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.error.ErrorState

internal suspend fun ChoiceOfEquipmentViewModel.loadEquipmentCoroutine() {
    when (val result = getEquipmentUseCase()) {
        is Result.Success -> {
            _choiceOfEquipmentUiState.emit(
                ChoiceOfEquipmentUiState(
                    list = mapper.map(result.value.orEmpty())
                )
            )
            _errorState.emit(null)
            // updateEquipment is reached only on success; failures leave the previously shown list
            // as it was.
            updateEquipment()
        }

        is Result.Failure -> {
            _errorState.emit(equipmentErrorState.createFailureState())
        }

        is Result.NoInternet -> {
            _errorState.emit(ErrorState.NoInternet)
        }

        else -> {
            // Any other Result variant is treated the same as a failure.
            _errorState.emit(equipmentErrorState.createFailureState())
        }
    }
}
