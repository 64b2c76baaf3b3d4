/*
 * Parses a promo button's JSON with Gson, keeping the action as raw text until toModel resolves it
 * into a ButtonTargetAction.
 */
package net.calmelor.feature.promos_impl.data.model.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promos_impl.data.model.ButtonTargetAction
import net.calmelor.feature.promos_impl.data.model.PromosButtonModel

data class PromoButtonDto(
    @SerializedName("text") val text: String,
    @SerializedName("url") val actionUrl: String,
    @SerializedName("target_action") val targetAction: String,
) {
    /**
     * For example, "web_view" gives WEBVIEW and "external_link" gives URL, while anything
     * unmatched, such as "share", gives DEEPLINK.
     */
    fun toModel() = PromosButtonModel(
        text = text,
        url = actionUrl,
        targetAction = ButtonTargetAction.getButtonTargetEnum(targetAction)
    )
}
