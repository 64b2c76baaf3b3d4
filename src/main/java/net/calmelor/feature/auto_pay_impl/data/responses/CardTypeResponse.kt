/*
 * Payment method enum; Gson maps constants by @SerializedName, and value repeats the same string.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CardTypeResponse(val value: String) {
    @SerializedName("card")
    CARD("card"),

    @SerializedName("sbp")
    SBP("sbp"),

    @SerializedName("sberPay")
    SBER_PAY("sberPay");
}
