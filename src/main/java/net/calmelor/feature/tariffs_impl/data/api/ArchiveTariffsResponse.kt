/*
 * Maps one archive tariff entry read from JSON by Gson, binding each property to a snake_case key
 * through @SerializedName and keeping dates, colours and the suggested payment as raw strings.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only typeId is non-null; every other property is nullable, so a key missing from the payload
 * leaves that property null. Renaming a property is harmless, but changing a SerializedName string
 * changes which key is read.
 */
data class ArchiveTariffsResponse(
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("type_descr")
    val typeDescr: String?,
    @SerializedName("type_default_value")
    val typeDefaultValue: String?,
    @SerializedName("free_month")
    val freeMonth: Boolean?,
    @SerializedName("first_pay_charge")
    val firstPayCharge: Int?,
    @SerializedName("first_pay_charge_date")
    val firstPayChargeDate: String?,
    @SerializedName("next_pay_charge_date")
    val nextPayChargeDate: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("hex_start")
    val hexStart: String?,
    @SerializedName("hex_end")
    val hexEnd: String?,
    @SerializedName("archive_days")
    val archiveDays: Int?,
    @SerializedName("charge_date_start")
    val chargeDateStart: String?,
    @SerializedName("suggested_payment")
    val suggestedPayment: String?,
    @SerializedName("credit_trust")
    val creditTrust: Boolean?
)
