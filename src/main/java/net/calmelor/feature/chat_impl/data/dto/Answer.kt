/*
 * Answer record read from JSON keys ID and TEXT, optionally tied to a question id.
 */
package net.calmelor.feature.chat_impl.data.dto

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("ID")
    val id: String,
    @SerializedName("TEXT")
    val text: String,
    @SerializedName("questionId")
    val questionId: String? = null
)
