/*
 * One piece of report text; a null link means plain text.
 */
package net.calmelor.skyplayer.models

data class ReportSegment(
    val text: String,
    val link: ReportLink? = null,
)
