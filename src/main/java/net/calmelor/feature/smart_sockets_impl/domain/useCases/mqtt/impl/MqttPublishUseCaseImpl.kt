/*
 * Publishes a text message to a topic through the shared MqttAndroidClient, logging the outcome.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl

import info.mqtt.android.service.MqttAndroidClient

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttPublishUseCase

import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

import timber.log.Timber

class MqttPublishUseCaseImpl @Inject constructor(
    private val mqttClient: MqttAndroidClient
) : MqttPublishUseCase {
    override operator fun invoke(topic: String, msg: String, qos: Int) {
        // The MqttMessage only holds the bytes. The client is sent the raw payload with the given
        // qos and the retained flag set to false.
        val mqttMessage: MqttMessage
        try {
            mqttMessage = MqttMessage()
            mqttMessage.payload = msg.toByteArray()
            mqttClient.publish(topic, mqttMessage.payload, qos, false)
            Timber.d("Message published to topic `$topic`: $msg")
        } catch (e: MqttException) {
            Timber.d("Error Publishing to $topic: $e")
        }
    }
}
