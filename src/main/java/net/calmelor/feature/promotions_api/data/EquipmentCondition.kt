/*
 * Serializable pair of an id and a count, which Gson maps from price_provide_id and cnt.
 */
package net.calmelor.feature.promotions_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EquipmentCondition(
    @SerializedName("price_provide_id")
    val id: Long,
    @SerializedName("cnt")
    val count: Int
) : Serializable
