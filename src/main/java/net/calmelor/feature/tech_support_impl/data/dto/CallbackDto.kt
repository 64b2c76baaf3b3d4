package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of a callback request: the request source (see CallBackTypes.value).
 */
data class CallbackDto(
    @SerializedName("type") val type: String,
)
