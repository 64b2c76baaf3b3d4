package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttCheckConnectUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttClientScenario
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttConnectUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttPublishUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttSetCallbackUseCase
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttSubscribeUseCase

import org.eclipse.paho.client.mqttv3.MqttCallbackExtended

/**
 * Thin facade that forwards every MqttClientScenario call to its matching use case. It holds no
 * state of its own, so the order of calls is whatever the caller chooses. Overrides cannot
 * redeclare default values, so qos falls back to 0 only when calls go through the interface type.
 */
class MqttClientScenarioImpl @Inject constructor(
    private val mqttCheckConnectUseCase: MqttCheckConnectUseCase,
    private val mqttPublishUseCase: MqttPublishUseCase,
    private val mqttSubscribeUseCase: MqttSubscribeUseCase,
    private val mqttSetCallbackUseCase: MqttSetCallbackUseCase,
    private val mqttConnectUseCase: MqttConnectUseCase
) : MqttClientScenario {

    override fun checkConnect(): Boolean {
        return mqttCheckConnectUseCase()
    }

    override fun publish(topic: String, msg: String, qos: Int) {
        mqttPublishUseCase(topic, msg, qos)

    }

    override fun subscribe(subscriptionTopic: String, qos: Int) {
        mqttSubscribeUseCase(subscriptionTopic, qos)

    }

    /**
     * Registering before connect lets MqttCallbackExtended.connectComplete report the first
     * connection as well as later reconnects.
     */
    override fun setCallback(callback: MqttCallbackExtended) {
        mqttSetCallbackUseCase(callback)
    }

    /**
     * This returns before the connection is actually made, because the use case connects
     * asynchronously.
     */
    override fun connect(hash: String) {
        mqttConnectUseCase(hash)
    }
}
