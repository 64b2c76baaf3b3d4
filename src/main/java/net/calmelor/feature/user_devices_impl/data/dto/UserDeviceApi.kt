/*
 * Holds one user device as Gson reads it from JSON, with each @SerializedName key mapped onto a
 * camelCase Kotlin property.
 */
package net.calmelor.feature.user_devices_impl.data.dto

import com.google.gson.annotations.SerializedName

data class UserDeviceApi(
    @SerializedName("devicemodel") val deviceModel: String,
    @SerializedName("osvers") val osVersion: String?,
    @SerializedName("auth_by") val authType: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("last_check_date") val lastCheckDate: String,
    @SerializedName("unique_device_id") val deviceId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("token") val token: String
)
