/*
 * User actions sent from the report screen: clicks, group swipes, retry, prompt edits, date picks
 * and toast requests. Data classes carry the value each action needs, and objects need none.
 */
package net.calmelor.skyplayer.models

sealed interface ReportScreenIntent {

    data class OnShowToast(val message: String) : ReportScreenIntent

    object OnSettingsClick : ReportScreenIntent

    object OnInfoClick : ReportScreenIntent

    object OnApplyFilterClick : ReportScreenIntent

    data class OnFilterOptionClick(val type: Int) : ReportScreenIntent

    object OnSwipeGroupLeft : ReportScreenIntent

    object OnSwipeGroupRight : ReportScreenIntent

    object OnRetryClick : ReportScreenIntent

    data class OnPromptChange(val prompt: String) : ReportScreenIntent

    data class OnDateSelect(val dateMillis: Long) : ReportScreenIntent
}
