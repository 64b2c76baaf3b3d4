/*
 * Gson body for a planning submission that can also be turned into the shared Planning model; its
 * id goes out under the JSON key action and defaults to 1.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promotions_api.data.EquipmentCondition
import net.calmelor.feature.promotions_api.data.Planning

/**
 * A plain class, not a data class, so two instances are equal only by reference.
 */
class PlanningPost(
    @SerializedName(value = "action")
    var id: Int = 1,

    @SerializedName("connectDate")
    val connectDate: String,

    @SerializedName(value = "address")
    val address: String,

    @SerializedName(value = "tariff")
    val description: String,

    @SerializedName(value = "paylessFirstMonth")
    val paylessFirstMonth: String,

    @SerializedName(value = "pricesProvide")
    val pricesProvide: List<EquipmentCondition> = emptyList(),

    @SerializedName(value = "userId")
    val userId: Int? = null,
) {

    /**
     * A new Planning is built on each read: address and description each fill two arguments, id
     * fills three, and the last one is null; pricesProvide and userId are not passed on.
     */
    val planning: Planning
        get() = Planning(
            this.id,
            this.connectDate,
            this.address,
            this.address,
            this.description,
            this.paylessFirstMonth,
            this.description,
            this.id,
            this.id,
            null
        )

    companion object {
        const val PLANNING_KEY: String = "planning_key"
    }
}
