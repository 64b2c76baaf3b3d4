/*
 * All seven properties are var, so instances are mutable; only pushToken is nullable.
 */
package net.calmelor.feature.call_api.models

data class TdDeviceInfo(
        var appId: String,
        var pushToken: String?,
        var platform: String,
        var deviceName: String,
        var deviceId: String,
        var sendingPush: Boolean,
        var notificationType: String
)
