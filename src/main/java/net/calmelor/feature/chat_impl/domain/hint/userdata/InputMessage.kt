package net.calmelor.feature.chat_impl.domain.hint.userdata

import com.google.gson.annotations.SerializedName

/**
 * The text being typed, sent to the hints socket to get hints for it.
 */
data class InputMessage(
    @SerializedName("input") val text: String
)
