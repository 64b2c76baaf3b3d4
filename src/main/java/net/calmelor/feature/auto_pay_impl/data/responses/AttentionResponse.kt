/*
 * Gson model pairing a component name with its text, listed under AutoPayFaqResponse's attention.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttentionResponse(
    @SerializedName("component_name")
    val componentName: String,
    @SerializedName("text")
    val text: String
)
