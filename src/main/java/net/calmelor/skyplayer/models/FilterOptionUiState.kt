/*
 * Holds one filter option for the UI: its type id, its label and whether it is enabled.
 */
package net.calmelor.skyplayer.models

data class FilterOptionUiState(
    val type: Int,
    val text: String,
    val isEnabled: Boolean,
)
