/*
 * Device record for display, with userId as an Int rather than the String in UserDeviceApi.
 */
package net.calmelor.feature.user_devices_impl.data.dto

data class UserDeviceUI(
    val fullDeviceName: String,
    val deviceModel: String,
    val authType: String,
    val description: String,
    val deviceId: String,
    val userId: Int,
    val token: String
)
