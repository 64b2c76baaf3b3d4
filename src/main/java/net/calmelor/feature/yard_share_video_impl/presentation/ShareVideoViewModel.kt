/*
 * Drives a video-sharing screen by holding calendar, time-button, dialog and manifest state in
 * LiveData that the UI reads through read-only views, and by sending analytics for each user step.
 * The main path is getManifest, which tracks the share press and shows a loading dialog. It then
 * calls the share use case and, on success, publishes the manifest and dismisses the dialog; on
 * failure it shows an error dialog. The error dialog's cancel button runs the delegate given to
 * setNavigateDelegate. trackEvent sends at once, while trackScreen launches a coroutine, so a
 * screen event may arrive after its paired event.
 */
package net.calmelor.feature.yard_share_video_impl.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.Event
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.common.data.Result
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.yard_share_video_impl.analytics.ShareVideoAnalyticsEvent
import net.calmelor.feature.yard_share_video_impl.analytics.ShareVideoScreenEvent
import net.calmelor.feature.yard_share_video_impl.api.ShortManifest
import net.calmelor.feature.yard_share_video_impl.api.VideoInfo
import net.calmelor.feature.yard_share_video_impl.domain.usecases.ShareVideoUseCaseImpl
import net.calmelor.feature.yard_share_video_impl.presentation.state.ShareVideoStateBuilder
import net.calmelor.feature.yard_share_video_impl.presentation.timepicker.SelectedTime
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class ShareVideoViewModel @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val shareVideoUseCase: ShareVideoUseCaseImpl,
    private val shareVideoStateBuilder: ShareVideoStateBuilder,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    private var _calendarState = MutableLiveData(CalendarState.CLOSED)
    private val _currentSlots = MutableLiveData<List<SlotsOfDay>>()
    private var _timeButtonState = MutableLiveData(SelectedTime.NOT_SELECTED)
    private val _stateBuilder = MutableLiveData<DialogState>()
    private val _shortManifest = MutableLiveData<ShortManifest>()
    /**
     * The default does nothing, so cancelling the error dialog before setNavigateDelegate is
     * called only sends analytics.
     */
    private var navigateToPlayerScreen: () -> Unit = { }

    /**
     * A ViewModel outlives configuration changes, so the open events are sent once per screen
     * lifetime, not on each rotation.
     */
    init {
        trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_SCREEN_OPEN)
        trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_SCREEN_OPEN)
    }

    /**
     * Read from the session on every access rather than stored, so it reflects the current token.
     */
    val bearerToken: String
        get() = userSessionFeatureApi.authorizationUserInfo().bearerToken

    val calendarState: LiveData<CalendarState>
        get() = _calendarState.immutable

    val currentSlots: LiveData<List<SlotsOfDay>>
        get() = _currentSlots.immutable

    val timeButtonState: LiveData<SelectedTime>
        get() = _timeButtonState.immutable

    val stateBuilder: LiveData<DialogState>
        get() = _stateBuilder.immutable

    val shortManifest: LiveData<ShortManifest>
        get() = _shortManifest.immutable

    internal fun changeTimeButtonState(selectedTime: SelectedTime) {
        _timeButtonState.value = selectedTime
    }

    /**
     * Every change, whether opening or closing, is reported as a date click.
     */
    internal fun changeCalendarState(calendarState: CalendarState) {
        _calendarState.value = calendarState
        trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_DATE_CLICK)
        trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_DATE_CLICK)
    }

    /**
     * Replaces the whole slot list; each string becomes a day with no slots.
     */
    internal fun setCalendarPeriod(list: List<String>) {
        _currentSlots.value = mapCalendarList(list)
    }

    internal fun setNavigateDelegate(
        delegate: () -> Unit = { }
    ) {
        navigateToPlayerScreen = delegate
    }

    /**
     * Exceptions thrown inside are only logged as a warning under the class name; the returned Job
     * lets the caller cancel the request.
     */
    fun getManifest(videoInfo: VideoInfo) =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ShareVideoViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }) {
            trackVideoSharing(videoInfo)
            _stateBuilder.value = shareVideoStateBuilder.buildLoadingState()
            // On NoInternet no state or analytics are emitted, so the loading state stays the
            // latest value.
            when (val response = shareVideoUseCase(videoInfo)) {
                is Result.NoInternet -> Unit
                is Result.Success -> {
                    // A Success with a null value emits nothing: no manifest, no dismiss and no
                    // analytics.
                    response.value?.let {
                        // The manifest is set before the dismiss state, so observers already have
                        // it when the dialog closes.
                        _shortManifest.value = it
                        _stateBuilder.value = shareVideoStateBuilder.buildDismissState()
                        trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_CREATE_OK)
                        trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_CREATE_OK)
                    }
                }
                is Result.Failure -> {
                    response.errorMessage
                    _stateBuilder.value = shareVideoStateBuilder.buildErrorState()
                    trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_CREATE_FAIL)
                    trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_CREATE_FAIL)
                }
            }
        }

    /**
     * Binds the dialog buttons to this ViewModel: cancel runs the navigation delegate and tracks,
     * while change only tracks.
     */
    internal fun setErrorState() {
        _stateBuilder.value = shareVideoStateBuilder
            .setErrorCancelDelegate { onDialogCancelClick() }
            .setErrorChangeDelegate { onDialogChangeClick() }
            .buildErrorState()
    }

    /**
     * analytics is a Provider, so the AnalyticsApi is looked up on each call rather than once at
     * construction.
     */
    internal fun trackEvent(event: Event, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    /**
     * Unlike trackEvent, this runs in viewModelScope, so it is cancelled once the ViewModel is
     * cleared, and its failures are only logged.
     */
    internal fun trackScreen(screen: Screen) =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ShareVideoViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }) {
            val mainAnalytic = analytics.get().trackApi()
            mainAnalytic.trackScreen(screen)
        }

    /**
     * Keeps input order; for example, ["a", "b"] gives two SlotsOfDay, each with an empty slot
     * list, returned as an immutable list.
     */
    private fun mapCalendarList(
        list: List<String>
    ): List<SlotsOfDay> {
        val result = mutableListOf<SlotsOfDay>()
        list.forEach {
            result.add(SlotsOfDay(it, listOf()))
        }
        return result.toImmutableList()
    }

    private fun onDialogCancelClick() {
        navigateToPlayerScreen()
        trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_TIME_TOO_MUCH_CANCEL)
        trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_TIME_TOO_MUCH_CANCEL)
    }

    private fun onDialogChangeClick() {
        trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_TIME_TOO_MUCH_RETURN)
        trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_TIME_TOO_MUCH_RETURN)
    }

    /**
     * Camera id and time range are attached only to the button-press event; the screen event
     * carries no arguments.
     */
    private fun trackVideoSharing(videoInfo: VideoInfo) {
        val args = bundleOf(
            ANALYTIC_ID_KEY to videoInfo.cameraId,
            ANALYTIC_START_KEY to videoInfo.startTime,
            ANALYTIC_END_KEY to videoInfo.endTime
        )
        trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_BUTTON_PRESS, args)
        trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_BUTTON_PRESS)
    }

    /**
     * Bundle keys used by trackVideoSharing for the share analytics arguments.
     */
    companion object {
        private const val ANALYTIC_ID_KEY = "cameraId"
        private const val ANALYTIC_START_KEY = "startTime"
        private const val ANALYTIC_END_KEY = "endTime"
    }
}
