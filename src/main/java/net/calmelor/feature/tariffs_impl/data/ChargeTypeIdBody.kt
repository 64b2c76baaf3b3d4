/*
 * Request body that Gson serializes as {"chargeTypeId": 5} when chargeTypeId is 5.
 */
package net.calmelor.feature.tariffs_impl.data

import com.google.gson.annotations.SerializedName

data class ChargeTypeIdBody(
    @SerializedName("chargeTypeId")
    val chargeTypeId: Int
)
