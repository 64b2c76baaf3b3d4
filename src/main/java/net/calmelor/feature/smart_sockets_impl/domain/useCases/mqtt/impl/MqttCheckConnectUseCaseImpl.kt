/*
 * Answers the connection check by asking the injected MqttAndroidClient directly. No state is
 * cached, so each call reflects the client at that moment.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl

import info.mqtt.android.service.MqttAndroidClient

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttCheckConnectUseCase

class MqttCheckConnectUseCaseImpl @Inject constructor(
    private val mqttClient: MqttAndroidClient
) : MqttCheckConnectUseCase {
    override operator fun invoke() = mqttClient.isConnected()
}
