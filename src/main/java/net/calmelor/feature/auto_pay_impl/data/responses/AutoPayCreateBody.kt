/*
 * Request body for creating auto-pay, serialized by Gson with the card type written under
 * "method".
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import net.calmelor.feature.auto_pay_impl.domain.models.CardTypeModel

@Keep
data class AutoPayCreateBody(
    @SerializedName("number")
    val ownAccNum: String,
    @SerializedName("method")
    val type: CardTypeResponse,
    @SerializedName("email")
    val email: String
) {
    companion object {
        /**
         * Maps the domain CardTypeModel onto its wire enum, and the exhaustive when means a new
         * model value must get a mapping here before this compiles.
         */
        fun createBody(
            ownAccNum: String,
            type: CardTypeModel,
            email: String
        ) = AutoPayCreateBody(
            ownAccNum,
            when (type) {
                CardTypeModel.CARD -> CardTypeResponse.CARD
                CardTypeModel.SBP -> CardTypeResponse.SBP
                CardTypeModel.SBER_PAY -> CardTypeResponse.SBER_PAY
            },
            email
        )
    }
}
