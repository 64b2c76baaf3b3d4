/*
 * Card type enum that Gson reads by its SerializedName strings; value repeats each constant's
 * string.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

enum class CardTypeResponse(val value: String) {
    @SerializedName("card")
    CARD("card"),

    @SerializedName("sbp")
    SBP("sbp"),

    @SerializedName("sberPay")
    SBER_PAY("sberPay")
}
