/*
 * Contract for asking whether the MQTT client is currently connected.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt

interface MqttCheckConnectUseCase {
    operator fun invoke(): Boolean
}
