/*
 * Drives the intercom call history screen: it builds a paged, tab-filtered list with date headers,
 * manages a shared loading/error dialog state, and runs a one-shot presence countdown. On creation
 * it clears missed-call notifications and loads yard access info. The list combines a cached Pager
 * flow with selectedFilterTabFlow, so switching tabs re-filters pages already loaded and records
 * which tabs have matching items in availableFilterTabsFlow. Loading, success and error calls from
 * the UI share one Timer and one dialogState flow: onLoading may delay the loading dialog, and
 * onSuccess or onError cancel that delay before setting their own state.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators

import com.calmelor.extensions.immutable

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.time.Instant

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.history_call_impl.data.UserPresenceTimerData
import net.calmelor.feature.history_call_impl.data.UserPresenceTimerState
import net.calmelor.feature.history_call_impl.data.api.HistoryCallApiService
import net.calmelor.feature.history_call_impl.presenter.history.list.HistoryDataSource
import net.calmelor.feature.history_call_impl.presenter.history.list.SectionDataItem
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_common.utils.CountDownTimer
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.voiplib.preferences.VoipPreferences

class IntercomHistoryViewModel @Inject constructor(
        private val keysSellingFeatureApi: KeysSellingFeatureApi,
        private val notificationsFeatureApi: NotificationsFeatureApi,
        private val yardDataFeatureApi: YardDataFeatureApi,
        private val stateBuilder: HistoryStateBuilder,
        private val api: HistoryCallApiService,
        private val remoteConfigApi: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Pending delayed-loading timer, non-null from setTimer until cancelTimer, so onLoading
     * ignores repeat calls in between, even after the task has already fired.
     */
    private var timer: Timer? = null

    var needsRefresh: Boolean = false
    private var userPresenceTimerInstance: CountDownTimer? = null
    var yardAccess: YardAccess? = null

    /**
     * Tabs seen so far among items that passed the current filter; it only grows as pages load
     * until refresh resets it to AllTab.
     */
    val availableFilterTabsFlow: MutableStateFlow<Set<HistoryFilterTab>> = MutableStateFlow(setOf(HistoryFilterTab.AllTab))
    val selectedFilterTabFlow = MutableStateFlow<HistoryFilterTab>(HistoryFilterTab.AllTab)

    private val _dialogState = MutableStateFlow<DialogState?>(null)
    val dialogState: StateFlow<DialogState?> get() = _dialogState.asStateFlow()

    private val _finish = MutableLiveData(false)
    val finish: LiveData<Boolean> get() = _finish.immutable

    /**
     * Starts in TIMER_START; both the start and end states carry the time formatted from 0 ms.
     */
    private val _userPresenceTimer: MutableLiveData<UserPresenceTimerData> = MutableLiveData(
            UserPresenceTimerData(
                    toTimeDateString(USER_PRESENCE_TIMER_END_TIME),
                    UserPresenceTimerState.TIMER_START
            )
    )
    internal val userPresenceTimer: LiveData<UserPresenceTimerData> get() = _userPresenceTimer.immutable

    val onRefresh = SingleLiveEvent<Unit?>()

    val chatQuid: String get() = remoteConfigApi.getDomofonHistoryChatQid()

    private val setHistoryAsVisitedExceptionHandler = VisitedExceptionHandler(CoroutineExceptionHandler)

    init {
        resetMissedCallNotifications()
        viewModelScope.launch {
            getAccessInfo()
        }
    }

    override fun onCleared() {
        super.onCleared()
        userPresenceTimerInstance?.cancel()
        cancelTimer()
    }

    /**
     * Each call builds a new Pager for the given key uid, which is passed on to the data source
     * even when null. The Pager flow is cached before combine, so a tab change re-filters loaded
     * pages instead of fetching again, and the final cachedIn shares the separated result between
     * collectors.
     */
    internal fun setKeyUid(uid: String?): Flow<PagingData<SectionDataItem>> {
        return combine(
                Pager(
                        PagingConfig(
                                pageSize = 20,
                                prefetchDistance = 15,
                                enablePlaceholders = false
                        )) {
                    HistoryDataSource(
                            api,
                            keysSellingFeatureApi.listOfKeys,
                            yardDataFeatureApi.yardAuthRepository().getYardAccessInfo(),
                            uid
                    )
                }.flow.cachedIn(viewModelScope),
                selectedFilterTabFlow,
        ) { historyFlow, filter ->
            historyFlow.filter { data ->
                HistoryFilterTab.filter(filter, data.content).also { needShow ->
                    if (needShow) {
                        // Side effect during filtering: every shown item adds its own tab, if it
                        // has one, to the available set, and the set absorbs duplicates.
                        HistoryFilterTab.getFilterTab(data.content)
                                ?.let { availableFilterTabsFlow.value += it }
                    }
                }
            }
        }.map {
            // A header goes before the first item and before any item whose UTC date differs from
            // the one before it; items at 23:30 and 00:10 UTC on consecutive days get a header
            // between them. There is no trailing separator, because after is null at the end.
            it.insertSeparators<SectionDataItem.ContentDataItem, SectionDataItem> { before: SectionDataItem.ContentDataItem?, after: SectionDataItem.ContentDataItem? ->
                after?.let {
                    if (before == null || getDate(before.getContentDate()) != getDate(after.getContentDate())) {
                        SectionDataItem.HeaderDataItem(after.getContentDate())
                    } else {
                        null
                    }
                }
            }
        }.cachedIn(viewModelScope)
    }

    /**
     * Tabs are reset to AllTab before onRefresh fires, so the UI reloads an unfiltered list.
     */
    internal fun refresh() {
        showLoading()
        availableFilterTabsFlow.value = setOf(HistoryFilterTab.AllTab)
        selectedFilterTabFlow.value = HistoryFilterTab.AllTab
        onRefresh.call()
    }

    private fun resetMissedCallNotifications() {
        // Failures here are only logged by the handler and never reach the UI.
        viewModelScope.launch(setHistoryAsVisitedExceptionHandler) {
            VoipPreferences.resetMissedCall()
            // Sets the yard history notification count to zero.
            with(notificationsFeatureApi) { setCountNotifications().invoke(NotificationKey.YARD_HISTORY.key, 0) }
        }
    }

    /**
     * Keeps the result in yardAccess as well as returning it; the call from init relies on that
     * stored value.
     */
    suspend fun getAccessInfo(): YardAccess? {
        yardAccess = yardDataFeatureApi.yardAuthRepository().getAccessInfo()
        return yardAccess
    }

    /**
     * With withDelay, the loading dialog appears only if onSuccess or onError has not cancelled
     * the timer within LOADING_DELAY (2000 ms).
     */
    fun onLoading(withDelay: Boolean) {
        if (timer != null) return

        if (withDelay) {
            setTimer()
        } else {
            showLoading()
        }
    }

    fun onSuccess() {
        cancelTimer()
        _dialogState.value = DialogState.Dismiss
    }

    fun onError() {
        cancelTimer()
        // The finish delegate uses postValue, so it works from any thread; the refresh delegate
        // reloads and shows loading again.
        val dialogState = stateBuilder.setFinishDelegate { _finish.postValue(true) }
                .setRefreshDelegate(::onRefreshClick)
                .buildErrorState()
        _dialogState.value = dialogState
    }

    private fun onRefreshClick() {
        refresh()
        showLoading()
    }

    private fun setTimer() {
        cancelTimer()

        timer = Timer(LOADING_TIMER_NAME).apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread; setting a StateFlow value is allowed off the
                    // main thread.
                    showLoading()
                }
            }, LOADING_DELAY)
        }
    }

    private fun cancelTimer() {
        timer?.run {
            cancel()
            // purge drops cancelled tasks from the queue, and clearing the reference lets
            // onLoading schedule again.
            purge()
        }
        timer = null
    }

    private fun showLoading() {
        val dialogState = stateBuilder.buildLoadingState()
        _dialogState.value = dialogState
    }

    fun getDate(timestamp: String): LocalDate {
        // Expects an ISO-8601 instant, and parse throws on any other format. The date is taken in
        // UTC, not the device zone.
        return Instant.parse(timestamp).toLocalDateTime(TimeZone.UTC).date
    }

    internal fun startUserPresenceTimer() {
        userPresenceTimerInstance = initUserPresenceTimer()
        // Any exception from starting the countdown is logged by the handler instead of crashing
        // the app.
        viewModelScope.launch(UserPresenceExceptionHandler(CoroutineExceptionHandler)) {
            userPresenceTimerInstance?.start()
        }
    }

    private fun initUserPresenceTimer(): CountDownTimer {
        // Runs for 70 s in 1 s steps; only completion matters, when TIMER_END is posted.
        return object : CountDownTimer(USER_PRESENCE_WAIT_FOR_MS, INTERVAL_TIME_1_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // do nothing
            }

            override fun onFinish() {
                // postValue is usable from whatever thread onFinish runs on.
                _userPresenceTimer.postValue(
                        UserPresenceTimerData(
                                toTimeDateString(USER_PRESENCE_TIMER_END_TIME),
                                UserPresenceTimerState.TIMER_END
                        )
                )
            }
        }
    }

    internal fun toTimeDateString(time: Long): String {
        // Formats milliseconds as minutes:seconds in the default time zone, with Locale.US keeping
        // the digits stable.
        return SimpleDateFormat(MASK_TIME, Locale.US).format(time)
    }

    companion object {
        private const val INTERVAL_TIME_1_SECOND = 1000L
        private const val USER_PRESENCE_TIMER_END_TIME = 0L
        private const val USER_PRESENCE_WAIT_FOR_MS = 70_000L
        private const val LOADING_DELAY = 2000L
        private const val LOADING_TIMER_NAME = "yard_history_loading_delay"

        private const val MASK_TIME = "mm:ss"
    }
}
