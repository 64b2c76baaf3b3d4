/*
 * Suspending contract that applies an incoming MQTT topic and message to stored device status.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt

interface UpdateSmartDeviceStatusUseCase {
    suspend operator fun invoke(topic: String, message: String)
}
