/*
 * Answers the player's report requests by passing each one to the fragment's view model. Where a
 * call needs an id, it adds the uuid given at construction.
 */
package com.calmelor.lk.ui.player

import net.calmelor.skyplayer.models.ReportDataProvider
import net.calmelor.skyplayer.models.ReportFilter
import net.calmelor.skyplayer.models.ReportFilterOption

/**
 * Реализация [ReportDataProvider] для StreamPlayerFragment.
 */
internal class PlayerReportDataProvider(
    private val fragment: StreamPlayerFragment,
    private val uuid: String,
) : ReportDataProvider {

    /**
     * Read on each call, so it follows the view model's current setting.
     */
    override fun areSettingsEnabled(): Boolean =
        fragment.viewModel.playerReportSettingsEnabled

    /**
     * Uses the uuid passed in the call, not the one this provider holds.
     */
    override suspend fun getReport(uuid: String, date: String): String? =
        fragment.viewModel.getDailyReport(uuid, date)

    override suspend fun getFilterOptions(): Result<List<ReportFilterOption>> =
        fragment.viewModel.getReportFilterOptions()

    /**
     * Filter reads and saves are keyed by the provider's own uuid.
     */
    override suspend fun getCurrentFilter(): Result<ReportFilter> =
        fragment.viewModel.getCurrentReportFilter(uuid)

    /**
     * Types and prompt pass through to the view model unchanged.
     */
    override suspend fun saveFilter(types: List<Int>, prompt: String): Result<ReportFilter> =
        fragment.viewModel.saveReportFilter(uuid, types, prompt)


}
