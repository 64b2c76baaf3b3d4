/*
 * Gson model of a question: the id is read from "qid", and answers is null when absent.
 */
package net.calmelor.feature.chat_impl.data.dto

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("qid")
    val id: Long,
    @SerializedName("answers")
    val answers: List<Answer>?
)
