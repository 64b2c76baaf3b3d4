/*
 * Maps one available tariff read from JSON by Gson, binding upper-case keys to properties and
 * keeping amounts, dates and flags as raw strings.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.tariffs_api.data.TariffType

/**
 * Flags such as addNow and isBonus are strings rather than booleans, so callers compare text. Only
 * beginDate and endDate may be null, and tariffType is read as TariffType.
 */
data class AvailableTariff(
    @SerializedName("ADD_NOW")
    val addNow: String,
    @SerializedName("BASE_TARIFF")
    val baseTariff: String,
    @SerializedName("BEGIN_DATE")
    val beginDate: String?,
    @SerializedName("END_DATE")
    val endDate: String?,
    @SerializedName("ID")
    val id: String,
    @SerializedName("IS_BONUS")
    val isBonus: String,
    @SerializedName("MONTH_PAY")
    val monthPay: String,
    @SerializedName("NAME")
    val name: String,
    @SerializedName("ORDER_IN")
    val orderIn: String,
    @SerializedName("PACKET")
    val packet: String,
    @SerializedName("SPEED")
    val speed: String,
    @SerializedName("STATE")
    val state: String,
    @SerializedName("TARIFF_TYPE")
    val tariffType: TariffType
)
