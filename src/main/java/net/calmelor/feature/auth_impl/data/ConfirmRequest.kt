/*
 * Request body that Gson writes as phone, deviceId and authType; only authType may be null.
 */
package net.calmelor.feature.auth_impl.data

import com.google.gson.annotations.SerializedName

class ConfirmRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("authType") val authType: Int?
)
