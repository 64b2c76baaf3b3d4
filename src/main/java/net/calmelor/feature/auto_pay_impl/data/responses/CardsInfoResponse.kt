/*
 * Gson model of one payment method's auto-pay state: whether it is allowed, on or hidden, plus its
 * display names and type.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import com.google.gson.annotations.SerializedName

/**
 * maskCard and payId are nullable, so callers must handle either being absent.
 */
data class CardsInfoResponse(
    @SerializedName("autoPayAllow")
    val autoPayAllow: Boolean,
    @SerializedName("autoPayOn")
    val autoPayOn: Boolean,
    @SerializedName("hidden")
    val hidden: Boolean,
    @SerializedName("maskCard")
    val maskCard: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("payId")
    val payId: String?,
    @SerializedName("shortName")
    val shortName: String,
    @SerializedName("type")
    val type: CardTypeResponse
)
