/*
 * Carries a confirmation response that Gson maps from the JSON keys in @SerializedName, so timeout
 * and telegramUrl read timeoutMins and botUrl.
 */
package net.calmelor.feature.auth_impl.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only confirmType is non-nullable; Java serialization also requires every CheckConfirmDataAddress
 * element in addresses to be Serializable.
 */
data class ConfirmData(
    @SerializedName("authType") val authType: Int?,
    @SerializedName("timeoutMins") val timeout: Int?,
    @SerializedName("timeoutMinsDefault") val timeoutMinsDefault: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("skipAuth") val skipAuth: Int?,
    @SerializedName("authId") val authId: String?,
    @SerializedName("socketUrl") val socketUrl: String?,
    @SerializedName("addresses") val addresses: ArrayList<CheckConfirmDataAddress>?,
    @SerializedName("confirmType") val confirmType: Int,
    @SerializedName("botUrl") val telegramUrl: String?
) : Serializable
