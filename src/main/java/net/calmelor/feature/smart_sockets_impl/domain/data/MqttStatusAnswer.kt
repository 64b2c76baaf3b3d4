package net.calmelor.feature.smart_sockets_impl.domain.data

/**
 * server's form of mqtt broker status
 */
data class MqttStatusAnswer(var deviceId: String, var deviceStatus: SmartDeviceStatus)
