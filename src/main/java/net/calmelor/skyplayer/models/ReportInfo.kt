package net.calmelor.skyplayer.models

/**
 * Holds a camera's display name and uuid for report lists.
 */
data class ReportInfo(
    val name: String,
    val uuid: String,
)
