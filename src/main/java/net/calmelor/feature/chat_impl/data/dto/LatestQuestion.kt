/*
 * Pairs a start time with the most recent question, which may be absent.
 */
package net.calmelor.feature.chat_impl.data.dto

data class LatestQuestion(
    val timeStart: Long,
    val question: Question?
)
