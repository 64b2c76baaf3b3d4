/*
 * Contract for subscribing to an MQTT topic at a qos, which defaults to 0.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt

interface MqttSubscribeUseCase {
    operator fun invoke(subscriptionTopic: String, qos: Int = 0)
}
