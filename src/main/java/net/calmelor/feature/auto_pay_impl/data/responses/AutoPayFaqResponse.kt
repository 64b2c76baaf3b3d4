/*
 * Gson model of the auto-pay FAQ screen: attention notes and FAQ entries, exposed as a
 * server-driven UI ComponentInfo.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import net.calmelor.component.server_driven_ui_api.ComponentInfo

@Keep
data class AutoPayFaqResponse(
    @SerializedName("attention")
    val attention: List<AttentionResponse>,
    @SerializedName("faq")
    val faq: List<FaqResponse>
) : ComponentInfo
