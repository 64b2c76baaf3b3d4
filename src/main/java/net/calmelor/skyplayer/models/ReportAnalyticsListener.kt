/*
 * Receives the report settings analytics events, from the settings click through opening, save
 * click and saved, plus toast messages.
 */
package net.calmelor.skyplayer.models

interface ReportAnalyticsListener {

    fun onReportSettingsClick()

    fun onReportSettingsOpened()

    fun onReportSettingsSaveClick(filterOptions: List<String>)

    fun onReportSettingsSaved(filterOptions: List<String>)

    fun onReportToastShown(
        message: String,
    )
}
