/*
 * Gson model of a reply to a question: the JSON keys "qid" and "answer" fill qidAnswer and
 * buttonId, and omitted optional fields stay null.
 */
package net.calmelor.feature.chat_impl.data.dto

import com.google.gson.annotations.SerializedName

data class QuestionAnswer(
    @SerializedName("qid")
    val qidAnswer: Long,
    @SerializedName("answer")
    val buttonId: String? = null,
    @SerializedName("questionId")
    val questionId: String? = null,
    @SerializedName("hint_id")
    val hintId: Int? = null
)
