/*
 * Gson model whose data array becomes the cards list, paired with a boolean result flag.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(
    @SerializedName("data")
    val cards: List<CardsInfoResponse>,
    @SerializedName("result")
    val result: Boolean
)
