/*
 * Drives a daily report screen: it tracks the selected camera in a list and the report day,
 * fetches report text from a provider, and splits that text into plain and linked segments. It
 * also edits a report filter, which is a set of option types plus a free-text prompt. Screen
 * intents go through handleIntent to private updaters, and each updater rewrites one immutable
 * ReportUiState held in a StateFlow. Every state update is skipped while the state is null, so
 * setup must run first, and dismiss resets the state to null. originalFilter holds the last filter
 * loaded or saved and is the baseline for detecting changes.
 */
package net.calmelor.skyplayer.fragments.daily_report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant
import net.calmelor.skyplayer.composables.dailyreport.getLocalTz
import net.calmelor.skyplayer.composables.dailyreport.getNowUtcMillis
import net.calmelor.skyplayer.composables.dailyreport.isToday
import net.calmelor.skyplayer.composables.dailyreport.millisToDate
import net.calmelor.skyplayer.composables.dailyreport.minusDay
import net.calmelor.skyplayer.models.FilterOptionUiState
import net.calmelor.skyplayer.models.ReportAnalyticsListener
import net.calmelor.skyplayer.models.ReportConfig
import net.calmelor.skyplayer.models.ReportDataProvider
import net.calmelor.skyplayer.models.ReportFilter
import net.calmelor.skyplayer.models.ReportFilterOption
import net.calmelor.skyplayer.models.ReportInfo
import net.calmelor.skyplayer.models.ReportLink
import net.calmelor.skyplayer.models.ReportScreenEvent
import net.calmelor.skyplayer.models.ReportScreenIntent
import net.calmelor.skyplayer.models.ReportSegment
import net.calmelor.skyplayer.models.ReportUiState

class DailyReportViewModel : ViewModel() {

    /**
     * Day of the report in epoch millis; getReport formats it as d.MM.yyyy when asking the
     * provider.
     */
    private var currentMillis: Long = 0L

    /**
     * Index into camInfoList, or null when the list is empty; indexOfFirst gives -1 for an unknown
     * uuid, and getCurrentCam then yields null.
     */
    private var currentCamPos: Int? = null

    /**
     * Set from outside before setup, because setup reads areSettingsEnabled from it; while it is
     * null, reports stay null and opening settings shows a load error.
     */
    var reportDataProvider: ReportDataProvider? = null

    var reportAnalyticsListener: ReportAnalyticsListener? = null

    /**
     * Kept so that a new settings load, or dismiss, cancels the one still running.
     */
    private var filtersLoadingJob: Job? = null

    /**
     * Kept so that a new save, or dismiss, cancels the one still running.
     */
    private var promptSaveJob: Job? = null

    private val _uiState = MutableStateFlow<ReportUiState?>(null)
    val uiState: StateFlow<ReportUiState?> = _uiState.asStateFlow()

    /**
     * Baseline for isStateChanged and for restoring the prompt when the options return to their
     * original state.
     */
    private var originalFilter: ReportFilter? = null

    private var camInfoList: List<ReportInfo> = emptyList()

    /**
     * An existing state survives a repeated call because of `it ?:`, so only the camera list,
     * position and time are reset in that case.
     */
    fun setup(config: ReportConfig) {
        camInfoList = config.camInfoList
        currentCamPos = when {
            camInfoList.isEmpty() -> null
            config.selectedCamUuid != null -> camInfoList.indexOfFirst { it.uuid == config.selectedCamUuid }
            else -> 0
        }

        // Throws if initialTime is null. If the given time falls on today, yesterday is used
        // instead, taken as now minus one day. Any other day is kept as given.
        currentMillis = config.initialTime!!
            .let { if (!it.isToday()) it else getNowUtcMillis().minusDay() }
        _uiState.update {
            it ?: ReportUiState(
                camName = getCurrentCam()?.name ?: String.empty(),
                minTime = config.minTime,
                initialTime = currentMillis,
                areSettingsEnabled = reportDataProvider?.areSettingsEnabled() ?: false,
                isGroupReport = config.isGroupReport,
                canSwipeGroupLeft = canSwipeLeft(),
                canSwipeGroupRight = canSwipeRight(),
            )
        }
    }

    /**
     * OnRetryClick reuses the settings path, so retrying reloads both the options and the current
     * filter.
     */
    @Suppress("MagicNumber")
    fun handleIntent(intent: ReportScreenIntent) {
        when (intent) {
            is ReportScreenIntent.OnDateSelect -> updateDate(intent.dateMillis)
            is ReportScreenIntent.OnFilterOptionClick -> updateFilterOptions(intent.type)
            is ReportScreenIntent.OnPromptChange -> updatePrompt(intent.prompt)
            ReportScreenIntent.OnApplyFilterClick -> savePrompt()
            is ReportScreenIntent.OnShowToast -> handleToastShown(intent.message)
            ReportScreenIntent.OnSettingsClick -> navigateToSettings()
            ReportScreenIntent.OnRetryClick -> navigateToSettings()
            ReportScreenIntent.OnInfoClick -> navigateToInfo()
            ReportScreenIntent.OnSwipeGroupRight -> swipeRight()
            ReportScreenIntent.OnSwipeGroupLeft -> swipeLeft()
        }
    }

    /**
     * Cancels both jobs before nulling the state, so a finished job cannot write into a screen
     * that was dismissed.
     */
    fun dismiss() {
        promptSaveJob?.cancel()
        filtersLoadingJob?.cancel()
        _uiState.update { null }
        originalFilter = null
    }

    override fun onCleared() {
        dismiss()
    }

    private fun updateDate(date: Long) {
        currentMillis = date
        updateReport()
    }

    /**
     * Returns null when there is no current camera, no provider, or no segments after parsing, so
     * the UI sees the same null for a missing report and an empty one.
     */
    private suspend fun getReport(): List<ReportSegment>? {
        val reportUid = getCurrentCam()?.uuid ?: return null

        return reportDataProvider?.run {
            getReport(reportUid, currentMillis.millisToDate("d.MM.yyyy"))
        }?.let(::parseReport)?.takeIf(List<ReportSegment>::isNotEmpty)
    }

    /**
     * Each match of reportPattern adds an optional head segment and then a link segment. The lazy
     * first group absorbs everything before each link, so after all matches are removed, only the
     * text after the last link remains. Example: "Intro <a ...>at 10:15</a> tail" gives "Intro ",
     * a link segment and " tail".
     */
    private fun parseReport(report: String): List<ReportSegment> {
        val newLines = mutableListOf<ReportSegment>()
        reportPattern.findAll(report).forEach { result ->
            val (_, head, uuid, date, reportText) = result.groupValues
            if (head.isNotEmpty()) newLines += ReportSegment(head)
            newLines += getLinkSegment(uuid, date, reportText)
        }
        reportPattern.replace(report, String.empty()).takeIf(String::isNotEmpty)?.let {
            newLines += ReportSegment(it)
        }
        return newLines
    }

    /**
     * When the start date parses as an ISO instant and the uuid is non-empty, the first HH:mm in
     * the link text is replaced with that instant's local time and a link is attached. Example:
     * "at 07:30" with an instant at 07:30Z in a UTC+2 zone becomes "at 09:30". Otherwise the text
     * gets DEFAULT_TIME_FALLBACK and no link.
     */
    private fun getLinkSegment(uuid: String, date: String, reportText: String): ReportSegment {
        // runCatching turns a malformed date into null instead of an exception.
        val instant = runCatching { Instant.parse(date) }.getOrNull()
        if (instant != null && uuid.isNotEmpty()) {
            return ReportSegment(
                text = timePattern.replaceFirst(
                    reportText,
                    instant.toLocalDateTime(getLocalTz()).time.format(timeFormat),
                ),
                link = ReportLink(uuid, instant.toEpochMilliseconds()),
            )
        } else {
            return ReportSegment(
                timePattern.replaceFirst(reportText, DEFAULT_TIME_FALLBACK),
            )
        }
    }

    /**
     * The result is applied through update, so it lands on whatever the state is when the fetch
     * ends; a null state stays null.
     */
    private fun updateReport() {
        viewModelScope.launch {
            _uiState.update { it?.copy(report = getReport()) }
        }
    }

    /**
     * The custom prompt option is exclusive with all the others (see mapAsCurrent). When the click
     * brings the types back to the original filter, the prompt is restored from originalFilter and
     * prompt visibility follows that filter. Otherwise the prompt shows only while the custom
     * option is enabled.
     */
    private fun updateFilterOptions(clickedType: Int) {
        _uiState.update { current ->
            current?.run {
                val newOptions = mapAsCurrent(filterOptions, clickedType)
                // Called without a prompt, so only the enabled types are compared against the
                // original.
                val isChanged = isStateChanged(newOptions)
                val newAppliedEnabled = if (isChanged) {
                    newOptions.any { it.type == CUSTOM_PROMPT_TYPE && it.isEnabled }
                } else {
                    originalFilter?.types?.contains(CUSTOM_PROMPT_TYPE) == true ||
                        originalFilter?.prompt.isNullOrEmpty().not()
                }
                copy(
                    filterOptions = newOptions,
                    prompt = if (!isChanged) originalFilter?.prompt ?: String.empty() else prompt,
                    shouldShowPrompt = newAppliedEnabled,
                    hasChanges = isStateChanged(newOptions),
                )
            }
        }
    }

    /**
     * Typing a prompt forces the custom option on and turns every other option off, unless the
     * custom option is already enabled.
     */
    private fun updatePrompt(prompt: String) {
        _uiState.update { current ->
            current?.run {
                val promtOption = filterOptions.find { it.type == CUSTOM_PROMPT_TYPE }
                val newOptions = if (promtOption != null && promtOption.isEnabled) {
                    filterOptions
                } else {
                    filterOptions.map { it.copy(isEnabled = it.type == CUSTOM_PROMPT_TYPE) }
                }
                copy(
                    filterOptions = newOptions,
                    prompt = prompt,
                    hasChanges = isStateChanged(newOptions, prompt),
                )
            }
        }
    }

    /**
     * Clears any pending event and shows loading before fetching, so an old event cannot reappear
     * while the new data loads.
     */
    private fun navigateToSettings() {
        filtersLoadingJob?.cancel()
        reportAnalyticsListener?.onReportSettingsClick()
        val dataProvider = reportDataProvider
        if (dataProvider != null) {
            _uiState.update {
                it?.copy(
                    isLoading = true,
                    settingsScreenEvent = null,
                )
            }
            fetchSettingsData(dataProvider)
        } else {
            _uiState.update {
                it?.copy(
                    isLoading = false,
                    settingsScreenEvent = ReportScreenEvent.LoadError,
                )
            }
        }
    }

    /**
     * With originalFilter null, isStateChanged returns true for any options until settings are
     * loaded or saved again.
     */
    private fun navigateToInfo() {
        originalFilter = null
        _uiState.update { it?.copy(hasChanges = false) }
    }

    /**
     * Works on a snapshot of the state taken at the click, so the types and prompt that are sent
     * are the ones shown at that moment. Nothing happens, not even loading, when the state or the
     * provider is null. On success the saved filter becomes the new baseline, the options are
     * remapped from it, and a SaveSuccess event carries isCorrected. On failure only a SaveError
     * event is set.
     */
    private fun savePrompt() {
        promptSaveJob?.cancel()
        _uiState.value?.let { currentState ->
            reportDataProvider?.let { dataProvider ->
                val enabledOptions = currentState.filterOptions.filter { it.isEnabled }
                reportAnalyticsListener?.onReportSettingsSaveClick(enabledOptions.map { it.text })
                promptSaveJob = viewModelScope.launch {
                    _uiState.update {
                        it?.copy(
                            isLoading = true,
                            settingsScreenEvent = null,
                        )
                    }
                    val saveResult = dataProvider.saveFilter(
                        types = enabledOptions.map { it.type },
                        prompt = currentState.prompt,
                    )
                    if (saveResult.isSuccess) {
                        // getOrThrow cannot throw here, because isSuccess was checked just before.
                        saveResult.getOrThrow().let { newFilter ->
                            reportAnalyticsListener?.onReportSettingsSaved(enabledOptions.map { it.text })
                            originalFilter = newFilter
                            _uiState.update {
                                it?.run {
                                    // The prompt stays visible if the saved filter returns a
                                    // prompt even when the custom option is off.
                                    val newOptions = mapAsLatest(filterOptions, newFilter)
                                    copy(
                                        filterOptions = newOptions,
                                        prompt = newFilter.prompt,
                                        shouldShowPrompt = newOptions.any { option ->
                                            option.type == CUSTOM_PROMPT_TYPE && option.isEnabled
                                        } || newFilter.prompt.isNotEmpty(),
                                        hasChanges = false,
                                        isLoading = false,
                                        settingsScreenEvent = ReportScreenEvent.SaveSuccess(newFilter.isCorrected),
                                    )
                                }
                            }
                        }
                    }
                    if (saveResult.isFailure) {
                        _uiState.update {
                            it?.copy(
                                isLoading = false,
                                settingsScreenEvent = ReportScreenEvent.SaveError,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the event after the toast is reported keeps the same toast from showing again on
     * the next collection.
     */
    private fun handleToastShown(message: String) {
        reportAnalyticsListener?.onReportToastShown(message)
        _uiState.update { it?.copy(settingsScreenEvent = null) }
    }

    /**
     * Null when the position is null or outside the list.
     */
    private fun getCurrentCam(): ReportInfo? = currentCamPos?.let(camInfoList::getOrNull)

    private fun canSwipeLeft(): Boolean = currentCamPos?.let { it > 0 } ?: false

    /**
     * False for an empty list, because the position is then null.
     */
    private fun canSwipeRight(): Boolean = currentCamPos?.let { it < camInfoList.lastIndex } ?: false

    private fun swipeLeft() {
        // Clamped at 0, so swiping left from the first camera keeps position 0.
        currentCamPos = currentCamPos?.let { (it - 1).coerceAtLeast(0) }
        updateHeaderUi()
    }

    private fun swipeRight() {
        // Clamped at lastIndex; from position 2 in a three-camera list the position stays 2.
        currentCamPos = currentCamPos?.let { (it + 1).coerceAtMost(camInfoList.lastIndex) }
        updateHeaderUi()
    }

    /**
     * The report is cleared before the reload, so the previous camera's report is not shown under
     * the new name.
     */
    private fun updateHeaderUi() {
        _uiState.update {
            it?.copy(
                report = null,
                camName = getCurrentCam()?.name ?: String.empty(),
                canSwipeGroupLeft = canSwipeLeft(),
                canSwipeGroupRight = canSwipeRight(),
            )
        }
        updateReport()
    }

    /**
     * Keeps the order and the set of current options and only resets the enabled flags; saved
     * types with no matching option are ignored.
     */
    private fun mapAsLatest(
        currentOptions: List<FilterOptionUiState>,
        latestFilter: ReportFilter,
    ): List<FilterOptionUiState> {
        val typeSet = latestFilter.types.toSet()
        return currentOptions.map { option ->
            option.copy(isEnabled = option.type in typeSet)
        }
    }

    /**
     * Example with types 1, 2, 6 and 1 enabled: clicking 6 disables 1 and 2 and toggles 6 on;
     * clicking 2 then disables 6 and toggles 2 on, leaving 1 as it was.
     */
    private fun mapAsCurrent(
        filterOptions: List<FilterOptionUiState>,
        clickedType: Int,
    ): List<FilterOptionUiState> {
        return filterOptions.map { option ->
            when {
                (clickedType == CUSTOM_PROMPT_TYPE && option.type != clickedType) ||
                    (clickedType != CUSTOM_PROMPT_TYPE && option.type == CUSTOM_PROMPT_TYPE) -> {
                    option.copy(isEnabled = false)
                }
                clickedType == option.type -> {
                    option.copy(isEnabled = !option.isEnabled)
                }
                else -> option
            }
        }
    }

    /**
     * Enabled types are compared as sets, so order and duplicates do not matter. The default
     * prompt is the original one, so a call without a prompt checks only the types. A null
     * originalFilter always counts as changed.
     */
    private fun isStateChanged(
        currentFilterOptions: List<FilterOptionUiState>,
        currentPrompt: String? = originalFilter?.prompt,
    ): Boolean {
        val filterTypeSet = currentFilterOptions.filter {
            it.isEnabled
        }.map { it.type }.toSet()
        return originalFilter?.types?.toSet() != filterTypeSet ||
            originalFilter?.prompt != currentPrompt
    }

    private fun fetchSettingsData(dataProvider: ReportDataProvider) {
        filtersLoadingJob = viewModelScope.launch {
            // Both requests run concurrently within the same job, so cancelling filtersLoadingJob
            // stops both.
            val filterOptionsDeferred = async { dataProvider.getFilterOptions() }
            val currentFilterDeferred = async { dataProvider.getCurrentFilter() }

            val filterOptionsResult = filterOptionsDeferred.await()
            val currentFilterResult = currentFilterDeferred.await()

            handleLoadResult(filterOptionsResult, currentFilterResult)
        }
    }

    /**
     * If either request failed, only LoadError is set and the previous options stay.
     */
    private fun handleLoadResult(
        filterOptionsResult: Result<List<ReportFilterOption>>,
        currentFilterResult: Result<ReportFilter>,
    ) {
        _uiState.update { currentState ->
            if (filterOptionsResult.isFailure || currentFilterResult.isFailure) {
                currentState?.copy(
                    isLoading = false,
                    settingsScreenEvent = ReportScreenEvent.LoadError,
                )
            } else {
                reportAnalyticsListener?.onReportSettingsOpened()
                val reportFilterOptions = filterOptionsResult.getOrNull() ?: emptyList()
                val currentFilter = currentFilterResult.getOrNull()
                // Drops types the server no longer offers, so change detection compares only
                // against options the user can see.
                originalFilter = currentFilter?.copy(
                    types = currentFilter.types.filter { currentFilterType ->
                        reportFilterOptions.any { it.type == currentFilterType }
                    },
                )
                currentState?.let {
                    val newFilterOptions = mapAsOriginal(
                        allOptions = reportFilterOptions,
                        currentFilter = currentFilter,
                    )
                    // Computed from the unfiltered filter, so a stored prompt still shows it even
                    // when the custom option is not offered.
                    val newApplyEnabled = currentFilter?.types?.contains(CUSTOM_PROMPT_TYPE) == true ||
                        currentFilter?.prompt.isNullOrEmpty().not()
                    it.copy(
                        filterOptions = newFilterOptions,
                        prompt = currentFilter?.prompt ?: String.empty(),
                        shouldShowPrompt = newApplyEnabled,
                        isLoading = false,
                    )
                }
            }
        }
    }

    private fun mapAsOriginal(
        allOptions: List<ReportFilterOption>,
        currentFilter: ReportFilter?,
    ): List<FilterOptionUiState> {
        // distinctBy keeps the first option of each type and preserves the order.
        val uniqueOptions = allOptions.distinctBy { it.type }
        return uniqueOptions.map { option ->
            FilterOptionUiState(
                type = option.type,
                text = option.name,
                isEnabled = currentFilter?.types?.contains(option.type) ?: false,
            )
        }
    }

    companion object {
        // Groups: text before the link, camera uuid, start date, link text.
        private val reportPattern = Regex(
            "(.*?)<a href=.*?uuid=(.*?)&?startDate=(.*?)\">(.*?)</a>",
            RegexOption.DOT_MATCHES_ALL,
        )
        /**
         * Matches the first hh:mm-shaped run in the link text; text without one is left unchanged
         * by replaceFirst.
         */
        private val timePattern = "\\d{2}:\\d{2}".toRegex()
        private val timeFormat = LocalTime.Format {
            byUnicodePattern("HH:mm")
        }
        /**
         * Option type treated as exclusive with all the others and tied to the free-text prompt.
         */
        private const val CUSTOM_PROMPT_TYPE = 6
        /**
         * Used when the link's start date cannot be parsed or its uuid is empty.
         */
        private const val DEFAULT_TIME_FALLBACK = "00:00"
    }
}
