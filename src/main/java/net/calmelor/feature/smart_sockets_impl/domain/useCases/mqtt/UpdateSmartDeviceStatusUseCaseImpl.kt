/*
 * Turns an incoming MQTT topic and message into a device status update. The message is parsed
 * first, and the repository is called only with the parsed device id and status.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.data.MqttStatusParser

class UpdateSmartDeviceStatusUseCaseImpl @Inject constructor(
    private val repository: SmartDeviceRepository,
    private val mqttParser: MqttStatusParser
) : UpdateSmartDeviceStatusUseCase {

    override suspend operator fun invoke(topic: String, message: String) {
        // A null parse result drops the message silently, and the repository is not touched.
        mqttParser.parse(topic, message)?.let {
            repository.updateDeviceStatus(it.deviceId, it.deviceStatus)
        }
    }
}
