/*
 * Drives smart-socket setup through LiveData states. It scans Wi-Fi until a result matches the
 * socket, then requests a new device from the API and joins the socket's network with an empty
 * password. Next it sends the socket the saved SSID, password and the device's temporary active
 * code, disconnects, rejoins that saved network and refreshes the device list. The Wi-Fi callbacks
 * and coroutines hand off to each other, and socketIsTuned tells the shared listeners which half
 * of the process is running. saveWifiParams must run before registration, since SSID and password
 * default to empty strings.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.tuning

import android.net.wifi.ScanResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.AddSmartDeviceUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.RegisterSocketUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.UpdateSmartDevicesListUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.CheckWifiPermissionsUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.ConnectToWifiUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.DisconnectFormWifiUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.FindSocketFromScansUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.GetCurrentWifiNameUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.GetWifiListUseCase
import net.calmelor.feature.smart_sockets_impl.presentation.DELAY_BETWEEN_SCANS
import net.calmelor.feature.smart_sockets_impl.presentation.DELAY_FOR_SOCKET_RELOAD
import net.calmelor.feature.smart_sockets_impl.presentation.MAX_RECONNECT
import net.calmelor.feature.smart_sockets_impl.presentation.TuningSocketsStates
import net.calmelor.library.core_common.models.Result
import timber.log.Timber

/**
 * Implements ScanResultsListener itself so getWifiListUseCase can deliver scans back to
 * onScanResults.
 */
class SmartSocketTuningViewModel @Inject internal constructor(
    private val getWifiListUseCase: GetWifiListUseCase,
    private val getCurrentWifiNameUseCase: GetCurrentWifiNameUseCase,
    private val checkWifiPermissionsUseCase: CheckWifiPermissionsUseCase,
    private val connectToWifiUseCase: ConnectToWifiUseCase,
    private val findSocketFromScansUseCase: FindSocketFromScansUseCase,
    private val addNewSocketUseCase: AddSmartDeviceUseCase,
    private val disconnectFormWifiUseCase: DisconnectFormWifiUseCase,
    private val registerSocketUseCase: RegisterSocketUseCase,
    private val updateSmartDevicesListUseCase: UpdateSmartDevicesListUseCase
): ViewModel(), ScanResultsListener {

    /**
     * Starts at START; every update uses postValue, so the Wi-Fi callbacks and coroutines can set
     * it from any thread.
     */
    internal val tuningState = MutableLiveData<TuningSocketsStates>(TuningSocketsStates.START)
    val smartSocketState = MutableLiveData<Boolean>()

    /**
     * Checked once at construction and not refreshed afterwards.
     */
    var hasPermission = checkWifiPermissionsUseCase()

    /**
     * Holds the scan result matched to the socket; onApiSuccess joins its SSID. It stays null if
     * no scan found a match.
     */
    private var localSocket: ScanResult? = null

    /**
     * Read once at construction, unlike checkWifiName, which asks for the name on each call.
     */
    val currentWifi = getCurrentWifiNameUseCase()
    private var _localSsid = String.empty()
    val localSsid
        get() = _localSsid
    private var localPass = String.empty()
    /**
     * Filled from the device's tmpActiveCode in onApiSuccess and sent with every registration;
     * empty until then.
     */
    private var localActiveCode = String.empty()
    /**
     * Counts scans since onStartSearch; startSocketFind raises it just before each scan.
     */
    private var reconnectCount = 0

    /**
     * False while working with the socket network; set to true once disconnecting from it
     * succeeds, which moves connectionListener and onScanResults to their finishing branch.
     */
    private var socketIsTuned = false


    override fun onScanResults(scanResults: MutableList<ScanResult>) {

        if (socketIsTuned) {
            updateSmartDeviceList()
            tuningState.postValue(TuningSocketsStates.FINISHED)
        } else {
            val scanResult = findSocketFromScansUseCase(scanResults)

            // A match ends the search: no further scan is scheduled once the add request starts.
            scanResult?.let {
                localSocket = scanResult
                addNewSocket()
                return
            }


            // startSocketFind raises the counter only after its delay, so both checks see the same
            // value and exactly one runs. If MAX_RECONNECT were 2, scans run with counts 1, 2 and
            // 3, and a miss on the third posts SOCKET_NOT_FOUND.
            if (reconnectCount <= MAX_RECONNECT) {
                startSocketFind()
            }

            if (reconnectCount > MAX_RECONNECT) {
                tuningState.postValue(TuningSocketsStates.SOCKET_NOT_FOUND)
            }

        }

    }

    private val disconnectListener = object : DisconnectionSuccessListener {
        override fun success() {
            // The flag flips before reconnecting so the next connection success takes the
            // device-list branch.
            tuningState.postValue(TuningSocketsStates.WAIT_WIFI)
            socketIsTuned = true
            connect(_localSsid, localPass)
        }

        override fun failed(errorCode: DisconnectionErrorCode) {
            // Only logs; tuningState keeps its last value.
            Timber.d("disconnected FAILED $errorCode")
        }

    }

    private val connectionListener = object : ConnectionSuccessListener {
        override fun success() {

            // One listener serves both connections: the socket network first, then the saved
            // network.
            if (!socketIsTuned) {
                tuningState.postValue(TuningSocketsStates.CONNECTED_TO_SOCKET)
                registerSocket()
            } else {
                updateSmartDeviceList()
            }

        }

        override fun failed(errorCode: ConnectionErrorCode) {
            Timber.d("$errorCode")
            // Posted when joining either network fails.
            tuningState.postValue(TuningSocketsStates.API_ERROR)
        }
    }

    /**
     * True while the current network name contains the literal IS74-IoT.
     */
    private fun checkWifiName(): Boolean = getCurrentWifiNameUseCase().contains("IS74-IoT")


    internal fun saveWifiParams(ssid: String, pass: String) {
        _localSsid = ssid
        localPass = pass
    }

    /**
     * Runs after joining the socket network; only a success goes on to disconnect, any other
     * result stops at API_ERROR.
     */
    private fun registerSocket() {
        viewModelScope.launch {
            val result = registerSocketUseCase(
                _localSsid,
                localPass,
                localActiveCode
            )
            when (result) {
                is Result.Success -> {
                    tuningState.postValue(TuningSocketsStates.WAIT_WIFI)
                }
                is Result.Failure -> {
                    tuningState.postValue(TuningSocketsStates.API_ERROR)
                    return@launch
                }
                is Result.NoInternet -> {
                    tuningState.postValue(TuningSocketsStates.API_ERROR)
                    return@launch
                }
            }


            // Отключились от сокета, отвалимся на wifi сам

            disconnect()
        }
    }

    private fun addNewSocket() {
        tuningState.postValue(TuningSocketsStates.API_REQUEST)
        viewModelScope.launch {
            val result = addNewSocketUseCase()
            when (result) {
                is Result.Success -> {
                    // A success with a null value posts nothing more, leaving the state at
                    // API_REQUEST.
                    result.value?.let {
                        onApiSuccess(it)
                    }
                }
                is Result.Failure -> {
                    result.errorMessage
                    tuningState.postValue(TuningSocketsStates.API_ERROR)
                }
                is Result.NoInternet -> {
                    tuningState.postValue(TuningSocketsStates.API_ERROR)
                }
            }

        }
    }

    private fun onApiSuccess(
        smartDevice: SmartDevice
    ) {
        tuningState.postValue(TuningSocketsStates.API_OK)
        localActiveCode = smartDevice.tmpActiveCode.toString()
        localSocket?.let {
            // Socket networks are joined without a password; when localSocket is null no
            // connection is tried.
            connect(ssid = it.SSID, pass = String.empty())
        }
    }

    fun onStartSearch() {
        tuningState.postValue(TuningSocketsStates.CONNECTION)
        reconnectCount = 0
        startSocketFind()
    }

    private fun startSocketFind() {
        viewModelScope.launch {
            delay(DELAY_BETWEEN_SCANS)
            reconnectCount++
            getWifiListUseCase(::onScanResults)
        }
    }

    private fun connect(ssid: String, pass: String) {
        connectToWifiUseCase(ssid, pass, connectionListener)
    }

    internal fun disconnect() {
        disconnectFormWifiUseCase(disconnectListener)
    }

    /**
     * Waits DELAY_FOR_SOCKET_RELOAD so the socket can come back before the list is refreshed.
     */
    internal fun updateSmartDeviceList() {
        viewModelScope.launch {
            delay(DELAY_FOR_SOCKET_RELOAD)
            updateSmartDevicesListUseCase()
            tuningState.postValue(TuningSocketsStates.FINISHED)
        }

    }

    /**
     * Requests a device so localActiveCode gets set for onManualTuning while the screen shows
     * manual instructions.
     */
    internal fun toManualInstructions() {
        addNewSocket()
        tuningState.postValue(TuningSocketsStates.MANUAL_INSTRUCTIONS)
    }

    fun onManualTuning() {
        // Does nothing unless the current network name passes checkWifiName; registration uses the
        // saved SSID, password and whatever localActiveCode holds at that moment.
        if (checkWifiName()) {
            tuningState.postValue(TuningSocketsStates.CONNECTION)

            viewModelScope.launch {
                val result = registerSocketUseCase(
                    _localSsid,
                    localPass,
                    localActiveCode
                )
                when (result) {
                    is Result.Success -> {
                        // MANUAL_FINISH comes first; the refresh launched next posts FINISHED
                        // after its delay.
                        tuningState.postValue(TuningSocketsStates.MANUAL_FINISH)
                        updateSmartDeviceList()
                    }
                    is Result.Failure -> {
                        tuningState.postValue(TuningSocketsStates.API_ERROR)
                    }
                    is Result.NoInternet -> {
                        tuningState.postValue(TuningSocketsStates.API_ERROR)
                    }
                }
            }
        }
    }


}
