package net.calmelor.feature.yard_data_api.api.model.yandex

import com.google.gson.annotations.SerializedName

/**
 * The bearer token the yard API issues for the smart home service.
 */
data class YandexAuthResponse(
    @SerializedName("token")
    val token: String
)
