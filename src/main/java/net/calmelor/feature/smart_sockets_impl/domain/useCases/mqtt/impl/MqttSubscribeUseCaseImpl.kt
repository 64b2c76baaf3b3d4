/*
 * Subscribes the shared MqttAndroidClient to a topic at the given qos.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl

import info.mqtt.android.service.MqttAndroidClient

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttSubscribeUseCase

import org.eclipse.paho.client.mqttv3.MqttException

import timber.log.Timber

class MqttSubscribeUseCaseImpl @Inject constructor(
    private val mqttClient: MqttAndroidClient
) : MqttSubscribeUseCase {

    override operator fun invoke(subscriptionTopic: String, qos: Int) {
        try {
            // The returned token is not observed, so the outcome of the subscription is never
            // checked here.
            mqttClient.subscribe(subscriptionTopic, qos)
        } catch (e: MqttException) {
            // Only MqttException is caught, and the log omits the exception itself.
            Timber.d("Exception whilst subscribing to topic '$subscriptionTopic'")
        }
    }
}
