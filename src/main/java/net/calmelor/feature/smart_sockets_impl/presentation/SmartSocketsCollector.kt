/*
 * Turns each device-load Result from the flow into a UIState pushed into the LiveData scope, so
 * successes pass through the view model's onSuccess and their device ids get registered for MQTT.
 */
package net.calmelor.feature.smart_sockets_impl.presentation

import androidx.lifecycle.LiveDataScope

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

// Переводит результаты загрузки устройств в состояния UI
internal class SmartSocketsCollector(
    private val scope: LiveDataScope<UIState<List<SmartDeviceUi>>>,
    private val model: SmartSocketsViewModel
) : FlowCollector<Result<List<SmartDeviceUi>?>> {

    override suspend fun emit(result: Result<List<SmartDeviceUi>?>) {
        // NoInternet carries no message, so it becomes a Failure built with its default argument.
        when (result) {
            is Result.Success -> scope.emit(model.onSuccess(result.value))
            is Result.Failure -> scope.emit(UIState.Failure(result.errorMessage))
            is Result.NoInternet -> scope.emit(UIState.Failure())
        }
    }
}
