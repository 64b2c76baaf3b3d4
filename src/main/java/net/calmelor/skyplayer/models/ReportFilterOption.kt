package net.calmelor.skyplayer.models

/**
 * Pairs a filter type id with its display name.
 */
data class ReportFilterOption(
    val type: Int,
    val name: String,
)
