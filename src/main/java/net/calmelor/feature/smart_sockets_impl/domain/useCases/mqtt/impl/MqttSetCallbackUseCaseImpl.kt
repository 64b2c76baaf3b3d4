/*
 * Registers the caller's callback on the shared MqttAndroidClient.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl

import info.mqtt.android.service.MqttAndroidClient

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttSetCallbackUseCase

import org.eclipse.paho.client.mqttv3.MqttCallbackExtended

class MqttSetCallbackUseCaseImpl @Inject constructor(
    private val mqttClient: MqttAndroidClient
) : MqttSetCallbackUseCase {
    override operator fun invoke(callback: MqttCallbackExtended) {
        // The client holds one callback, so a later call replaces the earlier one.
        mqttClient.setCallback(callback)
    }
}
