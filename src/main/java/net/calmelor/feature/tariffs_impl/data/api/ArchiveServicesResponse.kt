/*
 * Gson model of one charge tied to a camera, holding its type, description, price and charge times
 * as raw strings.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only chargeId and camId are non-null Int; every time and price field stays an unparsed string
 * that may be null.
 */
data class ArchiveServicesResponse(

    @SerializedName("charge_id")
    val chargeId: Int,

    @SerializedName("charge_type_id")
    val chargeTypeId: Int?,

    @SerializedName("charge_descr")
    val chargeDescr: String?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("cam_id")
    val camId: Int,

    @SerializedName("cam_uid")
    val camUid: String?,

    @SerializedName("cam_name")
    val camName: String?,

    @SerializedName("charge_next_time")
    val chargeNextTime: String?,

    @SerializedName("charge_btime")
    val chargeBtime: String?,

    @SerializedName("charge_etime")
    val chargeEtime: String?

)
