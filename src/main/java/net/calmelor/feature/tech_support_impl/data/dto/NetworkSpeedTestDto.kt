/*
 * Gson maps the "deepLink" and "typeButton" keys, and either one may be null.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

data class NetworkSpeedTestDto(
    @SerializedName(value = "deepLink") val deepLink: String?,
    @SerializedName(value = "typeButton") val typeButton: String?,
)
