package net.calmelor.feature.chat_impl.data.dto.hint

import com.google.gson.annotations.SerializedName

/**
 * A message the user sent to the chat, passed on to the hints socket.
 */
data class ChatMessage(
    @SerializedName("message") val text: String
)
