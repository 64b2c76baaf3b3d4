/*
 * Gson model of the nested tariff details, decoding upper-case keys straight onto the Info
 * properties so callers can use it through that interface.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName
import net.calmelor.feature.tariffs_impl.data.Info

/**
 * The JSON names differ from the Info names: MONTH_PAY fills cost, IS_SERVICE_ID fills serviceId
 * and TARIFF_INFO fills shortDescription.
 */
data class ApiUnlimInfo(

    @SerializedName("ID")
    override val id: Int,

    @SerializedName("NAME")
    override val name: String,

    @SerializedName("MONTH_PAY")
    override val cost: String,

    @SerializedName("CONNECT_DATE")
    override val connectDate: String?,

    @SerializedName("IS_SERVICE_ID")
    override val serviceId: String,

    @SerializedName("DESCRIPTION")
    override val description: String,

    @SerializedName("SPEED_MIN")
    override val speedMin: String?,

    @SerializedName("SPEED_MAX")
    override val speedMax: String?,

    @SerializedName("SPEED_DESCR")
    override val speedDescription: String,

    @SerializedName("TARIFF_INFO")
    override val shortDescription: String

) : Info
