/*
 * Drives a search screen by publishing its state as read-only StateFlows that the UI collects:
 * screen mode, results, hints, history, placeholder, error type, recommendations and banner
 * visibility. Text from onQueryChange goes into _query, and a debounced pipeline started in init
 * turns it into hint requests. onSearchClick runs a full search and maps the outcome to the SEARCH
 * or ERROR screen, sending an analytics event for each outcome. All coroutines start through
 * launchSafely, which logs uncaught exceptions instead of letting them crash the app.
 */
package net.calmelor.feature.search_impl.presentation

import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.search_api.data.mmkv.PlaceholdersStorage
import net.calmelor.feature.search_impl.analytics.SearchEvents
import net.calmelor.feature.search_impl.data.model.HintModel
import net.calmelor.feature.search_impl.data.model.SearchErrorType
import net.calmelor.feature.search_impl.data.model.SearchItemUi
import net.calmelor.feature.search_impl.data.model.SearchResult
import net.calmelor.feature.search_impl.domain.GetSearchHintsUseCase
import net.calmelor.feature.search_impl.domain.SearchServicesUseCase
import net.calmelor.feature.search_impl.presentation.compose_ui.screens.SearchScreenState
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

/**
 * analyticsAPi is a Provider, so the analytics API is fetched anew through get() on every
 * trackEvent call rather than once at construction.
 */
class SearchViewModel @Inject constructor(
    private val searchServicesUseCase: SearchServicesUseCase,
    private val placeholdersStorage: PlaceholdersStorage,
    private val getSearchHintsUseCase: GetSearchHintsUseCase,
    private val analyticsAPi: Provider<AnalyticsApi>,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {
    /**
     * Holds the latest raw text from the input; it feeds the hint pipeline and is what every
     * analytics event reports as search_query.
     */
    private val _query = MutableStateFlow(String.empty())

    /**
     * Starts at MAIN_PAGE; onSearchClick moves it to SEARCH, failed or empty searches move it to
     * ERROR, and the next onQueryChange brings it back to MAIN_PAGE.
     */
    private val _screenState = MutableStateFlow(SearchScreenState.MAIN_PAGE)
    val screenState: StateFlow<SearchScreenState> = _screenState

    /**
     * Stays Loading until a search returns a non-empty list, and is reset to Loading whenever the
     * user edits the query away from the main page.
     */
    private val _searchResult = MutableStateFlow<UIState<SnapshotStateList<SearchResult>>>(UIState.Loading)
    val searchResult: StateFlow<UIState<SnapshotStateList<SearchResult>>> = _searchResult

    /**
     * Null means there are no hints to show; it is cleared explicitly when the query becomes
     * empty.
     */
    private val _hintsResult = MutableStateFlow<HintModel?>(null)
    val hintsResult: StateFlow<HintModel?> = _hintsResult

    private val _historyResult = MutableStateFlow<SnapshotStateList<String>>(mutableStateListOf())
    val historyResult: StateFlow<SnapshotStateList<String>> = _historyResult

    /**
     * Replaced by a random stored placeholder in getPlaceholder when storage has any.
     */
    private val _placeHolder = MutableStateFlow(value = DEFAULT_PLACEHOLDER)
    val placeHolder: StateFlow<String> = _placeHolder

    private val _errorState = MutableStateFlow<SearchErrorType?>(null)
    val errorState: StateFlow<SearchErrorType?> = _errorState

    private val _recommendations =
        MutableStateFlow<UIState<SnapshotStateList<SearchItemUi.SearchItemHint>>>(UIState.Loading)
    val recommendations: StateFlow<UIState<SnapshotStateList<SearchItemUi.SearchItemHint>>> = _recommendations

    /**
     * False until the remote setting has been read, so the banner stays hidden while that load is
     * pending or if it fails.
     */
    private val _bannerVisibility: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val bannerVisibility: StateFlow<Boolean> = _bannerVisibility

    init {
        launchSafely {
            // Only a value that stays unchanged for 300 ms passes, so quickly typing "abc" gives
            // one request. distinctUntilChanged then drops a settled value equal to the previous
            // one, and transformLatest cancels an unfinished hint request when a newer query
            // arrives.
            _query.debounce(timeout = NEW_REQUEST_WAIT_TIME_MS.toDuration(DurationUnit.MILLISECONDS))
                .distinctUntilChanged()
                .transformLatest { query ->
                    emitAll(
                        flow {
                            // Short queries only request hints for the TV shortcut
                            if (query.length > MIN_QUERY_LENGTH ||
                                query.toLowerCase(Locale(LOCALE_RU)) == TV_HINT_INPUT
                            ) {
                                // The length check is strict: "ab" (2 chars) requests nothing,
                                // while "abc" (3) does. A 2-char query requests hints only if it
                                // matches TV_HINT_INPUT after Russian lowercasing. Because no flow
                                // is emitted for short queries, their old hints stay in place.
                                emit(getSearchHintsUseCase(query))
                            }
                        }
                    )
                }
                .collect { result ->
                    if (result is Result.Success && _query.value.isNotEmpty()) {
                        // _query is checked again because the user may have cleared the input
                        // while the request ran; this stops a late result from replacing the null
                        // that onQueryChange set. A null value counts as empty recommendations and
                        // is reported as a failure with reason EMPTY.
                        val isRecommendationsEmpty = result.value?.recommendedHints?.isEmpty() ?: true
                        trackEvent(
                            event = if (isRecommendationsEmpty) {
                                SearchEvents.SEARCH_RESULT_FAIL
                            } else {
                                SearchEvents.SEARCH_RESULT_SHOW
                            },
                            params =
                                if (isRecommendationsEmpty) {
                                    bundleOf(
                                        "reason" to SearchErrorType.EMPTY.analyticsReason,
                                        "search_query" to _query.value,
                                        "screen" to "main",
                                    )
                                } else {
                                    bundleOf(
                                        "search_query" to _query.value,
                                        "type_result" to "suitable",
                                    )
                                },
                        )
                        // The hint model is published even when its recommendations are empty, so
                        // the UI gets any query hints it holds.
                        _hintsResult.emit(result.value)
                    }
                }
        }
        // The three loads below start independent coroutines that run alongside the hint pipeline
        // and do not wait for one another.
        getPlaceholder()
        getRecommendationsAndHints()
        loadBannerVisibility()
    }

    private fun loadBannerVisibility() = launchSafely {
        _bannerVisibility.emit(remoteSettingsConfigManager.getShowSellingBannerSearch())
    }

    /**
     * Sets visibility to whatever the caller passes, not only false.
     */
    internal fun closeBanner(isVisible: Boolean) = launchSafely {
        _bannerVisibility.emit(isVisible)
    }

    /**
     * Reports an empty string as the query if nothing has been typed yet.
     */
    internal fun trackScreenOpen() {
        trackEvent(
            event = SearchEvents.SEARCH_SCREEN_VIEW,
            params =
                bundleOf(
                    "search_query" to _query.value,
                ),
        )
    }

    /**
     * A request with an empty query returns both recommended hints and history. On failure or a
     * null value, recommendations stay Loading and history stays empty.
     */
    private fun getRecommendationsAndHints() = launchSafely {
        val response = getSearchHintsUseCase(query = String.empty())
        if (response is Result.Success) {
            val result = response.value ?: return@launchSafely
            _recommendations.emit(UIState.Success(result.recommendedHints))
            _historyResult.emit(result.queryHints)
        }
    }

    /**
     * Picks a placeholder once for each ViewModel instance; if storage is empty, the default
     * stays.
     */
    private fun getPlaceholder() = launchSafely {
        val placeholders = placeholdersStorage.getPlaceholders()
        if (placeholders.isNotEmpty()) {
            _placeHolder.emit(placeholders.random())
        }
    }

    /**
     * Leaving a result or error page resets results to Loading first, so results from the earlier
     * search do not flash when the user returns to searching. An empty query clears the hints here
     * because the pipeline emits nothing for it.
     */
    fun onQueryChange(query: String) = launchSafely {
        if (_screenState.value != SearchScreenState.MAIN_PAGE) {
            _searchResult.emit(UIState.Loading)
            changeScreenState(SearchScreenState.MAIN_PAGE)
        }
        if (query.isEmpty()) {
            _hintsResult.emit(null)
        }
        // A StateFlow ignores a value equal to its current one, so re-entering the same text does
        // not restart the pipeline.
        _query.emit(query)
    }

    /**
     * Searches the argument rather than _query, while its analytics events report _query.value.
     * The screen shows SEARCH until the request finishes.
     */
    fun onSearchClick(query: String) = launchSafely {
        changeScreenState(SearchScreenState.SEARCH)
        val apiResult = searchServicesUseCase(query = query)

        if (apiResult is Result.Success) {
            apiResult.value?.let {
                onSuccessSearch(it.toMutableStateList())
            }
        }

        if (apiResult is Result.Failure) {
            val errorCode = apiResult.errorCode
            // Example: a null code maps to SERVER_ERROR, 503 to SERVER_ERROR, and 404 to ERROR.
            val errorType = when {
                errorCode == null -> SearchErrorType.SERVER_ERROR

                errorCode >= 500 ->
                    SearchErrorType.SERVER_ERROR

                else -> SearchErrorType.ERROR
            }
            trackEvent(
                event = SearchEvents.SEARCH_RESULT_FAIL,
                params = bundleOf(
                    "reason" to errorType.analyticsReason,
                    "search_query" to _query.value,
                    "screen" to "result",
                )
            )
            _errorState.emit(errorType)
            changeScreenState(SearchScreenState.ERROR)
        } else if (apiResult is Result.NoInternet) {
            val errorType = SearchErrorType.ERROR
            trackEvent(
                event = SearchEvents.SEARCH_RESULT_FAIL,
                params = bundleOf(
                    "reason" to errorType.analyticsReason,
                    "search_query" to _query.value,
                    "screen" to "result",
                )
            )
            _errorState.emit(SearchErrorType.ERROR)
            changeScreenState(SearchScreenState.ERROR)
        }
    }

    /**
     * A non-empty list becomes the Success state with an event of type_result "list". An empty
     * list is treated as an EMPTY error, and searchResult keeps its previous value.
     */
    private suspend fun onSuccessSearch(
        searchResult: SnapshotStateList<SearchResult>
    ) {
        if (searchResult.isEmpty().not()) {
            _searchResult.emit(UIState.Success(searchResult))
            trackEvent(
                event = SearchEvents.SEARCH_RESULT_SHOW,
                params = bundleOf(
                    "search_query" to _query.value,
                    "type_result" to "list",
                ),
            )
        } else {
            val errorType = SearchErrorType.EMPTY
            trackEvent(
                event = SearchEvents.SEARCH_RESULT_FAIL,
                params = bundleOf(
                    "reason" to errorType.analyticsReason,
                    "search_query" to _query.value,
                    "screen" to "result",
                )
            )
            _errorState.emit(
                errorType
            )
            changeScreenState(SearchScreenState.ERROR)
        }
    }

    private suspend fun changeScreenState(
        newState: SearchScreenState
    ) {
        _screenState.emit(newState)
    }

    /**
     * Params default to an empty Bundle, so events like screen views can be sent without extra
     * data.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        analyticsAPi.get().trackApi().trackAnalyticsEvent(event, params)
    }

    /**
     * Exposes the raw current query so callers outside the ViewModel can attach it to their own
     * analytics.
     */
    internal fun getAnalyticsSearchQuery(): String = _query.value

    // Launches in viewModelScope and logs any failure instead of crashing
    private fun launchSafely(block: suspend CoroutineScope.() -> Unit): Job {
        // A new handler is built for each launch. It logs the message at warn level, tagged with
        // the class name; an exception without a message is logged as an empty string.
        // CancellationException never reaches a handler, so cancelled hint requests are not
        // logged.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val message = exception.message ?: String.empty()
                Timber.tag(SearchViewModel::class.simpleName ?: "").w(message)
            }
        }
        // Adding EmptyCoroutineContext changes nothing, so the context is just the handler on top
        // of viewModelScope, whose SupervisorJob keeps one failed launch from cancelling the
        // others.
        return viewModelScope.launch(EmptyCoroutineContext + handler, block = block)
    }

    companion object {
        private const val LOCALE_RU = "ru"
        /**
         * Because the check is strict, a query needs at least 3 characters to request hints.
         */
        private const val MIN_QUERY_LENGTH = 2
        private const val NEW_REQUEST_WAIT_TIME_MS = 300L
        private const val DEFAULT_PLACEHOLDER = "Личный кабинет"
        private const val TV_HINT_INPUT = "тв"
    }
}
