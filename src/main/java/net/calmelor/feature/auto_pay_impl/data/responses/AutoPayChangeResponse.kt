/*
 * Gson model of an auto-pay change reply: a result flag plus optional link data.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPayChangeResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("data")
    val autoPayLinkInfo: AutoPayLinkInfo? = null
)
