/*
 * Gson reads the code and until keys; until stays an unparsed string.
 */
package net.calmelor.feature.yard_data_api.api.model.yandex

import com.google.gson.annotations.SerializedName

data class YandexCodeResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("until")
    val until: String
)
