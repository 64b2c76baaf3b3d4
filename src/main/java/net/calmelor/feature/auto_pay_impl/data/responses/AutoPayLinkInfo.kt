/*
 * Gson model holding an auto-pay url and an optional resultLink, null when absent.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPayLinkInfo(
    @SerializedName("url")
    val url: String,
    @SerializedName("resultLink")
    val resultLink: String? = null
)
