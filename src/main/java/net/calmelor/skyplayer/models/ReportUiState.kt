/*
 * Snapshot of report-screen state, held in a data class so each change makes a new copy.
 */
package net.calmelor.skyplayer.models

import com.calmelor.extensions.empty

/**
 * Only minTime and initialTime lack defaults, so callers must always supply them. The defaults
 * start with no report, isLoading true, and at most one pending event in settingsScreenEvent.
 */
data class ReportUiState(
    val report: List<ReportSegment>? = null,
    val camName: String? = null,
    val minTime: Long,
    val initialTime: Long,
    val areSettingsEnabled: Boolean = false,
    val filterOptions: List<FilterOptionUiState> = emptyList(),
    val prompt: String = String.empty(),
    val shouldShowPrompt: Boolean = false,
    val hasChanges: Boolean = false,
    val isLoading: Boolean = true,
    val settingsScreenEvent: ReportScreenEvent? = null,
    val isGroupReport: Boolean = false,
    val canSwipeGroupLeft: Boolean = false,
    val canSwipeGroupRight: Boolean = false,
)
