/*
 * Holds one tariff record as parsed by Gson, with each property bound to its JSON key by
 * @SerializedName, so renaming a property does not change the key.
 */
package net.calmelor.feature.tariffs_api.data

import com.google.gson.annotations.SerializedName

/**
 * Only tariffInfo, connectDate and picture are nullable; a missing key can still leave Gson
 * setting a non-null property to null.
 */
data class ApiTariffUnlimDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("month_pay")
    val monthPay: String,
    @SerializedName("is_service_id")
    val isServiceId: Int,
    @SerializedName("tariff_info")
    val tariffInfo: String?,
    @SerializedName("connect_date")
    val connectDate: String?,
    @SerializedName("speed")
    val speed: String,
    @SerializedName("picture")
    val picture: String?,
)
