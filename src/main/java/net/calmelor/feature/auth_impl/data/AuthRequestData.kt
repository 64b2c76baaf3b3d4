/*
 * JSON body for password login, where Gson writes login as username and deviceId as
 * uniqueDeviceId.
 */
package net.calmelor.feature.auth_impl.data

import com.google.gson.annotations.SerializedName

data class AuthRequestData(
    @SerializedName("username") val login: String,
    @SerializedName("password") val password: String,
    @SerializedName("uniqueDeviceId") val deviceId: String
)
