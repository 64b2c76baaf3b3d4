/*
 * Gson model for a tariff entry with snake_case keys, whose tariff type is decoded into the shared
 * TariffType enum.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName
import net.calmelor.feature.tariffs_api.data.TariffType

/**
 * speed and description may be null; unlike Info, speed arrives as one string rather than a
 * min/max pair.
 */
data class ApiServiceUnlim(
    @SerializedName("tariff_id")
    val tariffId: Int,
    @SerializedName("tariff_name")
    val tariffName: String,
    @SerializedName("month_pay")
    val monthPay: String,
    @SerializedName("connection_date")
    val connectionDate: String,
    @SerializedName("tariff_type")
    val tariffType: TariffType,
    @SerializedName("speed")
    val speed: String?,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("description")
    val description: String?
)
