/*
 * Changes a device's simulation flag through the edit use case and exposes the outcome as an
 * observable UI state. Each call to setImitationStatue posts Loading, then runs the request in the
 * view model's scope and maps Success, Failure and NoInternet results to matching states.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.imitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.toBool
import com.calmelor.extensions.toInt

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.EditSmartDeviceUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class SocketImitationViewModel @Inject constructor(
    private val editSmartDeviceUseCase: EditSmartDeviceUseCase
) : ViewModel() {

    /**
     * Starts as null, so observers get no state until the first request.
     */
    private var _imitationStatus = MutableLiveData<UIState<Boolean>>(null)
    val imitationStatus: LiveData<UIState<Boolean>>
        get() = _imitationStatus.getImmutable()

    internal fun setImitationStatue(
        id: Int,
        imitationStatus: Boolean
    ) {
        _imitationStatus.postValue(UIState.Loading)
        viewModelScope.launch {
            // The boolean is sent as an int, and the middle argument is passed as null.
            when (val result = editSmartDeviceUseCase(id, null, imitationStatus.toInt())) {
                is Result.Success -> {
                    // A null value posts nothing, leaving the status at Loading.
                    result.value?.let {
                        // Reports the simulation value the use case returns, not the value that
                        // was requested.
                        val resultStatus = it.simulation.toBool()
                        _imitationStatus.postValue(UIState.Success(resultStatus))
                    }
                }
                is Result.Failure -> {
                    _imitationStatus.postValue(UIState.Failure(result.errorMessage))
                }
                is Result.NoInternet -> {
                    // No message is available here, so the failure uses its default arguments.
                    _imitationStatus.postValue(UIState.Failure())
                }
            }
        }
    }
}
