/*
 * Contract for registering the callback that receives MQTT connection and message events.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt

import org.eclipse.paho.client.mqttv3.MqttCallbackExtended

interface MqttSetCallbackUseCase {
    operator fun invoke(callback: MqttCallbackExtended)
}
