/*
 * Response to the registration status call: a RegistrationStatus value plus a details string.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

data class RegistrationStatusDto(
    @SerializedName("status") val status: RegistrationStatus,
    @SerializedName("details") val details: String,
)
