/*
 * Gson-mapped hint record: the JSON key "hint_id" fills id, while "qid" and "text" map by the same
 * name.
 */
package net.calmelor.feature.chat_impl.data.dto.hint

import com.google.gson.annotations.SerializedName

data class Hint(
    @SerializedName("qid") val qid: Long,
    @SerializedName("hint_id") val id: Int,
    @SerializedName("text") val text: String
)
