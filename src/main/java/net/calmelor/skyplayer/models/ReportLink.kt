package net.calmelor.skyplayer.models

/**
 * Points to a report by camera uuid and a time in milliseconds.
 */
data class ReportLink(
    val uuid: String,
    val millis: Long,
)
