/*
 * Contract for sending a text message to an MQTT topic at a qos.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt

interface MqttPublishUseCase {
    operator fun invoke(topic: String, msg: String, qos: Int = 0)
}
