/*
 * Drives a smart-socket editor screen through one state stream. The button handlers post RENAME,
 * DELETE_CONFIRM or EXIT directly, while delete and rename requests post LOADING, call a use case,
 * and then either refresh the device list and post EXIT or fall back to START. The device being
 * edited is held in localSmartDeviceUi, which must be set before deleteSmartDevice or
 * editDeviceName can reach their use cases. Every update goes through postValue, so these methods
 * may be called from any thread, and observers receive the values on the main thread.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.immutable

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.DeleteSmartDeviceUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.EditSmartDeviceUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.UpdateSmartDevicesListUseCase
import net.calmelor.feature.smart_sockets_impl.presentation.EditorSocketsStates
import net.calmelor.library.core_common.models.Result

internal class SocketEditorViewModel @Inject constructor(
    private val updateSmartDeviceListUseCase: UpdateSmartDevicesListUseCase,
    private val deleteSmartDeviceUseCase: DeleteSmartDeviceUseCase,
    private val editSmartDeviceUseCase: EditSmartDeviceUseCase
) : ViewModel() {

    /**
     * This is a public var, so callers may also assign it directly, and each request coroutine
     * reads its id only when that coroutine runs.
     */
    var localSmartDeviceUi: SmartDeviceUi? = null

    private val _editorState = MutableLiveData(EditorSocketsStates.START)
    /**
     * It is typed as LiveData so observers can read the state while only this class posts new
     * values.
     */
    val editorState: LiveData<EditorSocketsStates> = _editorState.immutable

    internal fun setSmartDevice(device: SmartDeviceUi) {
        localSmartDeviceUi = device
    }

    /**
     * This runs only after a successful delete or edit, and it awaits the list refresh before
     * posting EXIT, so the screen closes only once the use case has returned.
     */
    private fun updateDeviceList() {
        viewModelScope.launch {
            updateSmartDeviceListUseCase.invoke()
            _editorState.postValue(EditorSocketsStates.EXIT)
        }
    }

    fun onDelete() {
        _editorState.postValue(EditorSocketsStates.DELETE_CONFIRM)
    }

    fun onRename() {
        _editorState.postValue(EditorSocketsStates.RENAME)
    }

    fun onExit() {
        _editorState.postValue(EditorSocketsStates.EXIT)
    }

    internal fun deleteSmartDevice() {
        // LOADING is posted before the request starts. A successful delete moves the state on to
        // EXIT; a failed one returns it to START.
        _editorState.postValue(EditorSocketsStates.LOADING)

        viewModelScope.launch {

            // With no device set, the coroutine ends here, and nothing is posted after the LOADING
            // that was already sent.
            val deviceId = localSmartDeviceUi?.id ?: return@launch

            when (val result = deleteSmartDeviceUseCase.invoke(deviceId)) {
                is Result.Success -> {
                    val device = result.value
                    updateDeviceList()
                }
                is Result.Failure -> {
                    val e = result.errorMessage
                    _editorState.postValue(EditorSocketsStates.START)
                }
                is Result.NoInternet -> {
                    _editorState.postValue(EditorSocketsStates.START)
                }
            }
        }
    }

    internal fun editDeviceName(
        name: String?,
        simulation: Int?
    ) {
        // LOADING is posted before the request starts. A successful edit moves the state on to
        // EXIT; a failed one returns it to START.
        _editorState.postValue(EditorSocketsStates.LOADING)

        viewModelScope.launch {

            val deviceId = localSmartDeviceUi?.id ?: return@launch

            // The name and simulation values are passed on unchanged, nulls included, to the edit
            // use case.
            when (val result =
                editSmartDeviceUseCase.invoke(deviceId, name, simulation)) {
                is Result.Success -> {
                    val device: SmartDevice = result.value
                    updateDeviceList()
                }
                is Result.Failure -> {
                    val e = result.errorMessage
                    _editorState.postValue(EditorSocketsStates.START)
                }
                is Result.NoInternet -> {
                    _editorState.postValue(EditorSocketsStates.START)
                }
            }
        }
    }
}
