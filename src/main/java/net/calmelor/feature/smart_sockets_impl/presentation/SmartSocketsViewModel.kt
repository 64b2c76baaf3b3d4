/*
 * Backs the smart sockets screen by loading the device list into LiveData and driving the sockets
 * over MQTT. On creation it fetches a control hash, connects with it and registers the callback.
 * Ids from each loaded list are subscribed at once when the client is connected, and otherwise
 * wait in devices until a connection completes. Incoming messages go to a status use case, and
 * taps publish power commands.
 */
package net.calmelor.feature.smart_sockets_impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.calmelor.feature.smart_sockets_api.data.DeviceStatus
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttClientScenario
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.UpdateSmartDeviceStatusUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.GetControlHashUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.GetSmartDevicesUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.UpdateSmartDevicesListUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage

import timber.log.Timber

internal class SmartSocketsViewModel @Inject constructor(
    private val getSmartDevicesUseCase: GetSmartDevicesUseCase,
    private val updateSmartDeviceListUseCase: UpdateSmartDevicesListUseCase,
    private val mqttClientScenario: MqttClientScenario,
    private val updateSmartDeviceStatusUseCase: UpdateSmartDeviceStatusUseCase,
    private val getControlHashUseCase: GetControlHashUseCase,
    remoteConfigManager: RemoteSettingsConfigManager
) : ViewModel() {
    val buyMoreSocketsUrl = remoteConfigManager.getBuyMoreSocketsUrl()

    /**
     * Holds ids seen while MQTT was disconnected; it is only ever added to, so each completed
     * connection replays all of them.
     */
    private var devices = arrayListOf<String>()

    private val callback =  object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            // Copies under the lock and iterates the copy, so subscribe and publish run without
            // holding it while addDevice may add from another thread.
            synchronized(devices) { devices.toList() }.forEach {
                subscribe(it)
                updateDeviceStatus(it)
            }
        }

        override fun connectionLost(cause: Throwable?) {
            Timber.d("mqttNotConnected")
        }

        override fun messageArrived(topic: String, message: MqttMessage?) {
            // Kotlin's toString on a null message yields the text "null", which is passed on as
            // is.
            onMessage(topic, message.toString())
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
            // Not used in this scenario
        }

    }

    /**
     * Connecting starts as soon as the view model exists, so lists loaded before the connection
     * completes are queued rather than subscribed.
     */
    init { getHash() }

    /**
     * Each call builds a new LiveData whose block runs while it is observed: Loading first, then
     * one state per flow result.
     */
    fun getSmartSockets(): LiveData<UIState<List<SmartDeviceUi>>> =
        liveData {
            emit(UIState.Loading)
            getSmartDevicesUseCase.getSmartDeviceList().collect(
                SmartSocketsCollector(
                    scope = this,
                    model = this@SmartSocketsViewModel
                )
            )
        }

    private fun getHash() {
        viewModelScope.launch {
            getControlHashUseCase.invoke().apply {
                when (this) {
                    is Result.Success -> {
                        // Connects only with a non-null hash, but the callback is still set on
                        // every Success, after connect.
                        value?.let {
                            mqttClientScenario.connect(it)
                        }
                        mqttClientScenario.setCallback(callback)
                    }
                    is Result.Failure -> errorMessage
                    is Result.NoInternet -> Unit
                }
            }
        }
    }

    internal fun updateDeviceList() {
        viewModelScope.launch {
            updateSmartDeviceListUseCase.invoke()
        }
    }

    /**
     * Records every device with a non-null id for MQTT; a null list yields Success of an empty list.
     */
    fun onSuccess(list: List<SmartDeviceUi>?): UIState.Success<List<SmartDeviceUi>> {
        list?.forEach { socket ->
            socket.deviceId?.let {
                addDevice(it)
            }
        }
        return UIState.Success(list.orEmpty())
    }

    private fun updateDeviceStatus(clientId: String) {
        if (mqttClientScenario.checkConnect()) {
            // Sends an empty payload to cmnd/<id>/Power; while disconnected nothing is sent or
            // queued.
            mqttClientScenario.publish("$URL_START$clientId$URL_END_POWER", String.empty())
        }
    }

    /**
     * When connected, subscribes and requests status now; when disconnected, queues the id for
     * connectComplete.
     */
    private fun addDevice(clientId: String) {
        if (mqttClientScenario.checkConnect()) {
            subscribe(clientId)
            updateDeviceStatus(clientId)
        } else {
            synchronized(devices) { devices.add(clientId) }
        }
    }

    /**
     * Subscribes to cmnd/<id>/RESULT, and does nothing while disconnected.
     */
    private fun subscribe(clientId: String) {
        if (mqttClientScenario.checkConnect()) {
            mqttClientScenario.subscribe("$URL_START$clientId$URL_END_RESULT")
        }
    }

    fun onSocketClick(device: SmartDeviceUi) {
        changeStatus(device.deviceId, device.status)
    }

    private fun onMessage(topic: String, message: String) {
        viewModelScope.launch {
            updateSmartDeviceStatusUseCase.invoke(topic, message)
        }
    }

    private fun changeStatus(clientId: String?, status: DeviceStatus?) {
        // Works as a toggle: OFF publishes "ON" and ON publishes "OFF"; a null or other status
        // returns before clientId is checked, so nothing is published.
        val action = when(status) { DeviceStatus.OFF -> MSG_ON; DeviceStatus.ON -> MSG_OFF; else -> return }
        if (clientId == null) return
        val topic = "$URL_START$clientId$URL_END_POWER"
        // For a device "abc" that is on, this publishes "OFF" to "cmnd/abc/Power"; unlike
        // updateDeviceStatus it does not check the connection first.
        mqttClientScenario.publish(topic, action)
    }

    companion object {
        const val URL_START = "cmnd/"
        const val URL_END_POWER = "/Power"
        const val URL_END_RESULT = "/RESULT"

        const val MSG_OFF = "OFF"
        const val MSG_ON = "ON"
    }
}
