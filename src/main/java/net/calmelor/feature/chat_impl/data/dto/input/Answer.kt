/*
 * Plain answer option made of a numeric id and its text, with no Gson annotations.
 */
package net.calmelor.feature.chat_impl.data.dto.input

data class Answer(
    val id: Int,
    val txt: String
)
