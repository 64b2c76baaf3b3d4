/*
 * Describes one camera-linked charge as received in JSON, with Gson mapping each snake_case key to
 * a camelCase property through @SerializedName.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

import com.google.gson.annotations.SerializedName

/**
 * The last four properties default to null, so Kotlin callers may leave them out; the other ten
 * have no default and must be passed when built in code.
 */
data class HomeService(
    @SerializedName("charge_id") val chargeId: Int,
    @SerializedName("charge_type_id") val chargeTypeId: Int,
    @SerializedName("charge_descr") val chargeDescr: String,
    @SerializedName("price") val price: Int,
    @SerializedName("cam_id") val camId: Int,
    @SerializedName("cam_uid") val camUid: String,
    @SerializedName("cam_name") val camName: String,
    @SerializedName("charge_next_time") val chargeNextTime: String,
    @SerializedName("charge_btime") val chargeBtime: String,
    @SerializedName("charge_etime") val chargeEtime: String,
    @SerializedName("credit_trust") val creditTrust: String? = null,
    @SerializedName("date_trial") val dateTrial: String? = null,
    @SerializedName("has_access") val hasAccess: Boolean? = null,
    @SerializedName("no_stream_link") val noStreamLink: String? = null,
)
