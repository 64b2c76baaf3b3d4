/*
 * Gson model of a result flag with a message, plus connectionDate kept as an unparsed string.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

data class PromisedPayResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("connectionDate")
    val connectionDate: String,
    @SerializedName("message")
    val message: String
)
