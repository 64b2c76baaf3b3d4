/*
 * Gson wrapper that maps the device_info object onto crmDeviceInfo.
 */
package net.calmelor.feature.call_api.models

import com.google.gson.annotations.SerializedName

data class DeviceSettings(
        @SerializedName("device_info")
        val crmDeviceInfo: CrmDeviceInfo
) {
    /**
     * True only on an exact, case-sensitive match with problemPush.
     */
    fun isTokenInvalid(): Boolean {
        return crmDeviceInfo.notificationType == "problemPush"
    }
}
