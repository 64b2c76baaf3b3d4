package net.calmelor.feature.smart_sockets_impl.domain.data

import com.google.gson.Gson
import net.calmelor.feature.smart_sockets_api.data.DeviceStatus
import timber.log.Timber
import javax.inject.Inject

/**
 * Parses mqtt message. It returns MqttStatusAnswer object or null. Returns null when topic or message is null
 * or when can't parse String message
 */
class MqttStatusParser @Inject constructor() {

    companion object {
        const val CLOSED_CONNECTION = "CONNECTION CLOSED"
    }

    internal fun parse(topic: String?, message: String?): MqttStatusAnswer? {
        if (topic == null) return null
        if (message == null) return null
        return try {
            // the second segment of the topic is the device id
            val getDeviceTopic = topic.split("/")
            // A closed-connection notice is not JSON, so it maps straight to OFFLINE instead of
            // going through Gson.
            val status = if (message != CLOSED_CONNECTION) Gson().fromJson(message, SmartDeviceStatus::class.java) else SmartDeviceStatus(DeviceStatus.OFFLINE)
            // A topic without "/" or a null Gson result throws here, and the catch turns both into
            // null.
            MqttStatusAnswer(getDeviceTopic[1], status!!)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }
}
