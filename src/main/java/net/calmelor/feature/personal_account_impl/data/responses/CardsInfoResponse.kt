/*
 * Holds one payment method entry that Gson reads from each element of the data array in
 * PaymentMethodsResponse.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Only maskCard and payId are nullable, and type nests a CardTypeResponse object.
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
