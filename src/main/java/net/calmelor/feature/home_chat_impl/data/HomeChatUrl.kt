/*
 * Gson model of the chat-link response. It holds two optional chat links, an optional rules link
 * and the building id, which is an integer here even though the repository passes the id as a
 * String.
 */
package net.calmelor.feature.home_chat_impl.data

import com.google.gson.annotations.SerializedName

internal data class HomeChatUrl(
    @SerializedName("tg_link") val telegramUrl: String?,
    @SerializedName("max_link") val maxUrl: String?,
    @SerializedName("building_id") val buildingId: Int,
    @SerializedName("rules_link") val rulesLink: String? = null,
)
