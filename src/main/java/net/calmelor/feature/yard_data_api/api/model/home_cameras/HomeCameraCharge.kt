/*
 * Describes a camera charge type read from JSON, where Gson's SerializedName annotations map
 * snake_case keys onto these properties.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

import com.google.gson.annotations.SerializedName

/**
 * The type_default_value key fills price; the free-period end date and the first-payment fields
 * are nullable and default to null.
 */
data class HomeCameraCharge(
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("type_descr")
    val typeDescr: String,
    @SerializedName("type_default_value")
    val price: Int,
    @SerializedName("free_month")
    val freeMonth: Boolean,
    @SerializedName("archive_days")
    val archiveDays: Int,
    @SerializedName("end_date_free_charge")
    val endDateFreeCharge: String? = null,
    @SerializedName("first_pay_charge_date")
    val firstPayChargeDate: String? = null,
    @SerializedName("first_pay_charge")
    val firstPayCharge: Int? = null
)
