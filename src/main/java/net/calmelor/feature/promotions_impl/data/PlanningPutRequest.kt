/*
 * Gson body for a planning update: connect date, tariff and action ids, an Int isKtv flag, and
 * equipment conditions sent under the key pricesProvide.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promotions_api.data.EquipmentCondition

/**
 * Only isKtv is a var and can change after construction; the other fields are fixed.
 */
data class PlanningPutRequest(

    @SerializedName(value = "connectDate")
    val connectDate: String,

    @SerializedName(value = "tariffId")
    val tariffId: Int,

    @SerializedName(value = "actionId")
    val actionId: Int,

    @SerializedName(value = "isKtv")
    var isKtv: Int,

    @SerializedName(value = "pricesProvide")
    val equipmentCondition: List<EquipmentCondition>
)
