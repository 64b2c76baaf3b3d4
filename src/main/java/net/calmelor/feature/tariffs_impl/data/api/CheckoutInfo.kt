/*
 * Holds a tariff checkout reply read by Gson: a status constant and texts; description is filled
 * from either a "description" or a "details" key.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName

data class CheckoutInfo(
    @SerializedName("status") val status: StatusCheckout,
    @SerializedName(value = "description", alternate = ["details"]) val description: String,
    @SerializedName("confirm") val confirm: String? = null,
    @SerializedName("title") val title: String?,
    @SerializedName("saveDiscount") val saveDiscount: Boolean? = null,
)
