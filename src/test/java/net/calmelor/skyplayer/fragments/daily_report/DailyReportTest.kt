/*
 * Drives DailyReportViewModel through its intents with a ReportDataProvider kept in the test, and
 * reads the results from uiState and from what the provider recorded. setup() gives the model its
 * cameras and start time. Date selection, group swipes and settings clicks then make it call the
 * provider's suspend functions, so each step waits with waitUntil before its checks. The provider
 * answers every report with the same text holding one link, and the model is expected to split
 * that text into plain and linked segments, with the link's time shown in the local zone.
 */
package net.calmelor.skyplayer.fragments.daily_report

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import net.calmelor.skyplayer.models.ReportConfig
import net.calmelor.skyplayer.models.ReportDataProvider
import net.calmelor.skyplayer.models.ReportFilter
import net.calmelor.skyplayer.models.ReportFilterOption
import net.calmelor.skyplayer.models.ReportInfo
import net.calmelor.skyplayer.models.ReportLink
import net.calmelor.skyplayer.models.ReportScreenEvent
import net.calmelor.skyplayer.models.ReportScreenIntent
import net.calmelor.skyplayer.models.ReportSegment
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The daily report sheet of the player (DailyReportViewModel): the report tab of a camera's day
 * with its time links, the cameras of a group side by side, and the settings tab's filter.
 */
@RunWith(RobolectricTestRunner::class)
class DailyReportTest {

    /** The host's report service: a report per camera and day, and the saved filter. */
    private class Reports(private val settings: Boolean = true) : ReportDataProvider {
        /**
         * Records each report request as a camera uuid and date text, in order, so tests can check
         * which camera and day were asked for last.
         */
        val asked = mutableListOf<Pair<String, String>>()
        /**
         * The saved filter starts with type 1 only and no prompt; saveFilter replaces it.
         */
        var filter = ReportFilter(listOf(1), "", null)
        override suspend fun getReport(uuid: String, date: String): String? {
            asked += uuid to date
            // The link's uuid is the camera that was asked for, so after a swipe the link follows
            // the new camera; its start is a fixed UTC instant.
            return "Утром: <a href=\"app://player?uuid=$uuid&startDate=2026-12-14T05:15:00Z\">в 00:00 машина</a> Итог."
        }
        /**
         * With settings off, the options and the current filter come from the interface's default
         * bodies.
         */
        override fun areSettingsEnabled() = settings
        override suspend fun getFilterOptions() =
            if (settings) Result.success(listOf(ReportFilterOption(1, "Люди"), ReportFilterOption(2, "Машины"), ReportFilterOption(6, "Свой запрос")))
            else super.getFilterOptions()
        override suspend fun getCurrentFilter() = if (settings) Result.success(filter) else super.getCurrentFilter()
        /**
         * Saves and returns the filter with false as its third field, the value the first test
         * compares against.
         */
        override suspend fun saveFilter(types: List<Int>, prompt: String) =
            Result.success(ReportFilter(types, prompt, false).also { filter = it })
    }

    private val zone = ZoneId.systemDefault()
    /**
     * Reads a local date-time in the system zone, the zone in which the model shows link times.
     */
    private fun millis(date: String) = LocalDateTime.parse(date).atZone(zone).toInstant().toEpochMilli()

    @Test
    fun `the report tab links its times, swipes to the group's next camera, and settings save a custom prompt`() {
        val reports = Reports()
        // The provider is set before setup and before any intent asks it for data.
        val model = DailyReportViewModel().apply { reportDataProvider = reports }
        model.setup(ReportConfig(listOf(ReportInfo("Двор", "u-1"), ReportInfo("Парковка", "u-2")), initialTime = millis("2026-12-14T00:00")))

        model.handleIntent(ReportScreenIntent.OnDateSelect(millis("2026-12-14T00:00")))
        waitUntil { model.uiState.value?.report != null }
        // The link's UTC time is converted to the local zone, because the segment's text shows
        // HH:mm in that zone. For example, at UTC+5 the link reads 10:15.
        val at = ZonedDateTime.parse("2026-12-14T05:15:00Z").withZoneSameInstant(zone)
        assertEquals(
            listOf(
                ReportSegment("Утром: "),
                ReportSegment("в ${at.format(DateTimeFormatter.ofPattern("HH:mm"))} машина", ReportLink("u-1", at.toInstant().toEpochMilli())),
                ReportSegment(" Итог."),
            ),
            model.uiState.value!!.report,
        )
        // The date reaches the provider as day.month.year text.
        assertEquals("u-1" to "14.12.2026", reports.asked.last())

        model.handleIntent(ReportScreenIntent.OnSwipeGroupRight)
        waitUntil { reports.asked.last().first == "u-2" }
        assertEquals("Парковка", model.uiState.value!!.camName)
        // After moving to the second camera, a swipe back to the left becomes possible.
        assertTrue(model.uiState.value!!.canSwipeGroupLeft)

        model.handleIntent(ReportScreenIntent.OnSettingsClick)
        waitUntil { model.uiState.value!!.filterOptions.isNotEmpty() }
        // Only type 1 is enabled, which matches the saved filter.
        assertEquals(listOf(1), model.uiState.value!!.filterOptions.filter { it.isEnabled }.map { it.type })
        model.handleIntent(ReportScreenIntent.OnFilterOptionClick(6))
        model.handleIntent(ReportScreenIntent.OnPromptChange("коты во дворе"))
        assertTrue(model.uiState.value!!.hasChanges)
        model.handleIntent(ReportScreenIntent.OnApplyFilterClick)
        waitUntil { model.uiState.value!!.settingsScreenEvent is ReportScreenEvent.SaveSuccess }
        // Ticking type 6 must leave it the only type saved, with type 1 dropped, along with the
        // typed prompt.
        assertEquals(ReportFilter(listOf(6), "коты во дворе", false), reports.filter)
        assertFalse(model.uiState.value!!.hasChanges)
    }

    @Test
    fun `a report at the year's end asks for that year, and settings the host lacks fail to load`() {
        val reports = Reports(settings = false)
        val model = DailyReportViewModel().apply { reportDataProvider = reports }
        // A day in the last week of the year: the date text sent to the provider must keep that
        // day's calendar year.
        model.setup(ReportConfig(listOf(ReportInfo("Двор", "u-1")), initialTime = millis("2025-12-29T00:00")))

        model.handleIntent(ReportScreenIntent.OnDateSelect(millis("2025-12-29T00:00")))
        waitUntil { reports.asked.isNotEmpty() }
        assertEquals("29.12.2025", reports.asked.last().second)

        model.handleIntent(ReportScreenIntent.OnSettingsClick)
        waitUntil { model.uiState.value!!.settingsScreenEvent != null }
        // A provider without settings must make the settings tab end in LoadError.
        assertEquals(ReportScreenEvent.LoadError, model.uiState.value!!.settingsScreenEvent)
    }

    @Test
    fun `a type ticked and unticked again in settings leaves the prompt field hidden`() {
        val model = DailyReportViewModel().apply { reportDataProvider = Reports() }
        model.setup(ReportConfig(listOf(ReportInfo("Двор", "u-1")), initialTime = millis("2026-12-14T00:00")))

        model.handleIntent(ReportScreenIntent.OnSettingsClick)
        waitUntil { model.uiState.value!!.filterOptions.isNotEmpty() }
        model.handleIntent(ReportScreenIntent.OnFilterOptionClick(2))
        model.handleIntent(ReportScreenIntent.OnFilterOptionClick(2))
        // Ticking type 2 and unticking it again returns the selection to the saved one, so no
        // change remains and the prompt field stays hidden.
        assertFalse(model.uiState.value!!.hasChanges)
        assertFalse(model.uiState.value!!.shouldShowPrompt)
    }
}
