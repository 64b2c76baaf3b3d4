/*
 * Contract for opening the MQTT connection, using the given hash as credentials.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt

interface MqttConnectUseCase {
    operator fun invoke(hash: String)
}
