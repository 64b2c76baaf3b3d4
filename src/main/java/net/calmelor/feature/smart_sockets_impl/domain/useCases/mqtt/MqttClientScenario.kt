/*
 * Gathers the MQTT operations behind one interface: connection check, publish, subscribe, callback
 * registration and connecting with a hash. qos defaults to 0.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt

import org.eclipse.paho.client.mqttv3.MqttCallbackExtended

interface MqttClientScenario {
    fun checkConnect(): Boolean
    fun publish(topic: String, msg: String, qos: Int = 0)
    fun subscribe(subscriptionTopic: String, qos: Int = 0)
    fun setCallback(callback: MqttCallbackExtended)
    fun connect(hash: String)
}
