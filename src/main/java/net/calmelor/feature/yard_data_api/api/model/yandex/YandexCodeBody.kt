/*
 * Gson maps this body to JSON keys equal to the property names; a null profileId is omitted by
 * default Gson serialization.
 */
package net.calmelor.feature.yard_data_api.api.model.yandex

import com.google.gson.annotations.SerializedName

data class YandexCodeBody(
    @SerializedName("uniqueDeviceId")
    val uniqueDeviceId: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("profileId")
    val profileId: Long?,
    @SerializedName("sessionDuration")
    val sessionDuration: Int
)
