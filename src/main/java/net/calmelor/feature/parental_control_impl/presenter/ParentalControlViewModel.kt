/*
 * Drives the parental control screen: it asks a service whether the user may use parental control,
 * turns control on or off, sets timers, reads schedules and the users at the current address, and
 * pushes each result into LiveData or StateFlow fields that the view observes. Two plain fields
 * hold state between calls: activeTimerType, set when a schedule or timer end time loads, and
 * inputTimerType, set by setTimer and cleared when control is turned off. Three methods post to
 * timerEnd, so whichever finishes last decides the value the view sees. Analytics tracking is
 * wrapped in small methods that pass fixed events to TrackApi.
 */
package net.calmelor.feature.parental_control_impl.presenter

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.parental_control_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.feature.parental_control_impl.analytics.ParentalControlAnalyticsEvent
import net.calmelor.feature.parental_control_impl.analytics.ParentalControlScreenEvent
import net.calmelor.feature.parental_control_impl.api.ParentalControlApiService
import net.calmelor.feature.parental_control_impl.data.ParentalControlAccess
import net.calmelor.feature.parental_control_impl.domain.ParentalControlAddressScenario
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserOnAddress
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import timber.log.Timber

/**
 * Every dependency arrives through the injected constructor; userSessionFeatureApi is public and
 * is read again on each role, access and address lookup, so these values can change between calls.
 */
internal class ParentalControlViewModel @Inject constructor(
    val userSessionFeatureApi: UserSessionFeatureApi,
    private val apiService: ParentalControlApiService,
    private val analytics: TrackApi,
    private val parentalControlAddressScenario: ParentalControlAddressScenario,
    private val profile: ProfileUtils,
    private val remoteConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Filled only by loadParentalControlAccess through setRequestValue.
     */
    private val _parentControlAccess = MutableLiveData<Resource<ParentalControlAccess>>()
    val parentControlAccess: LiveData<Resource<ParentalControlAccess>>
        get() = _parentControlAccess

    /**
     * Holds null until loadUsersOnAddress first emits, so collectors can tell "not loaded yet"
     * apart from an empty or failed result.
     */
    private val _usersOnAddress = MutableStateFlow<Result<List<UserOnAddress>>?>(null)
    val usersOnAddress: StateFlow<Result<List<UserOnAddress>>?> = _usersOnAddress

    /**
     * Only updateAddress writes this: success(false) once the address is saved and synced, or
     * error carrying the exception message.
     */
    private val _needAddress = MutableLiveData<Resource<Boolean>>()
    val needAddress: LiveData<Resource<Boolean>> = _needAddress

    private val _parentalControlState = MutableLiveData<Resource<ParentalControlState>>()
    val parentalControlState: LiveData<Resource<ParentalControlState>> = _parentalControlState

    /**
     * Only ever posted as true, after setTimer's request succeeds.
     */
    private val _parentalControlTimer = MutableLiveData<Boolean>()
    val parentalControlTimer: LiveData<Boolean> = _parentalControlTimer

    /**
     * A schedule load with no active schedules posts the current time here, while a timer load or
     * setTimer posts null when no end date comes back or the request fails.
     */
    private val _timerEnd = MutableLiveData<Date>()
    val timerEnd: LiveData<Date> = _timerEnd

    /**
     * Holds the count the caller passed plus one, not its own earlier value incremented.
     */
    private val _disableControlCount = MutableLiveData<Int>()
    val disableControlCount: LiveData<Int> = _disableControlCount

    /**
     * Parses server date strings in the "yyyy-MM-dd HH:mm:ss" form using the device's default
     * locale and time zone.
     */
    private val dateFormat = SimpleDateFormat(SIMPLE_DATE_PATTERN, Locale.getDefault())

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _roleFootnoteText = MutableLiveData<Int>()
    val roleFootnoteText: LiveData<Int>
        get() {
            // The value is reassigned on every read of the getter, so the role is checked fresh
            // each time; owner is tested before roommate, so a user flagged as both gets the owner
            // text.
            _roleFootnoteText.value = when {
                userSessionFeatureApi.userSessionInfo.invoke().isOwner -> R.string.parental_text_desc_owner
                userSessionFeatureApi.userSessionInfo.invoke().isRoommate -> R.string.parental_text_desc_roommate
                else -> CommonUiR.string.empty
            }

            return _roleFootnoteText
        }

    private val _roleFootnoteTextClickable = MutableLiveData<Int>()
    val roleFootnoteTextClickable: LiveData<Int>
        get() {
            // Follows the same owner-first rule as roleFootnoteText, choosing the clickable string
            // variants instead.
            _roleFootnoteTextClickable.value = when {
                userSessionFeatureApi.userSessionInfo.invoke().isOwner -> R.string.parental_text_desc_owner_clickable
                userSessionFeatureApi.userSessionInfo.invoke().isRoommate -> R.string.parental_text_desc_roommate_clickable
                else -> CommonUiR.string.empty
            }

            return _roleFootnoteTextClickable
        }

    /**
     * -1 until setTimer runs, and set back to -1 when control is switched off in
     * changeStateParentControl.
     */
    private var inputTimerType = INPUT_TIMER_UNSET
    fun isTimerUnset() = inputTimerType == INPUT_TIMER_UNSET

    /**
     * Starts as none; set to schedule or timer only when a matching end date is parsed, and reset
     * to none only by the schedule loader.
     */
    private var activeTimerType = ACTIVE_TIMER_TYPE_NONE
    val hasNoActiveTimer: Boolean
        get() = activeTimerType == ACTIVE_TIMER_TYPE_NONE
    val hasActiveSchedule: Boolean
        get() = activeTimerType == ACTIVE_TIMER_TYPE_SCHEDULE
    val hasActiveTimer: Boolean
        get() = activeTimerType == ACTIVE_TIMER_TYPE_TIMER

    val hasAccess: Boolean
        get() = userSessionFeatureApi.userSessionInfo.invoke().hasParentalControlAccess

    val hasPersonalization: Boolean
        get() = profile.hasPersonalization

    /**
     * Both remote config values are read again on each access rather than cached.
     */
    val parentalControlHelpEnabled get() = remoteConfigManager.getParentalControlHelpEnabled()

    val parentalControlBlockSchemeQid get() = remoteConfigManager.getParentalControlBlockSchemeQid()

    internal fun showLoading() {
        // postValue lets these be called from any thread; several posts made before the main
        // thread runs are merged, and only the last is delivered.
        _isLoading.postValue(true)
    }

    internal fun hideLoading() {
        _isLoading.postValue(false)
    }

    internal fun logout() {
        // A failed logout is only logged with its message; nothing is posted to the view.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
            Timber.tag(ParentalControlViewModel::class.simpleName ?: "")
                .w(error.message ?: String.empty())
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            parentalControlAddressScenario.logout()
        }
    }

    internal fun loadUsersOnAddress() {
        // The use case runs on the IO dispatcher; flatId is null when the session has no address,
        // and that null is passed straight to the use case.
        viewModelScope.launch(Dispatchers.IO) {
            val usersOnAddressUseCase = parentalControlAddressScenario.getUsersOnAddressUseCase()

            val result = usersOnAddressUseCase.invoke(
                flatId = userSessionFeatureApi.addressUserInfo.invoke().address?.flatId?.toInt()
            )
            // Each emit replaces the previous result, so only the latest load is kept.
            _usersOnAddress.emit(result)
        }
    }

    internal fun loadParentalControlAccess() =
        _parentControlAccess.setRequestValue {
            apiService.hasParentalControlAccess()
        }

    /**
     * Steps run in order: save the flat on the server, sync addresses, then report that no address
     * is needed; if either call throws, the handler posts an error whose text is "null" when the
     * exception has no message.
     */
    internal fun updateAddress(flatId: Int) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
            Timber.tag(ParentalControlViewModel::class.simpleName ?: "")
                .w("Error on update addresses in parental control")
            _needAddress.postValue(Resource.error(error.message.toString()))
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            apiService.updateUserAddress(AddressRequest(flatId))

            val addressSyncUseCase =
                parentalControlAddressScenario.addressSyncUseCase()

            addressSyncUseCase.invoke()

            _needAddress.postValue(Resource.success(false))
        }
    }

    internal fun loadParentalControlState() {
        _parentalControlState.setRequestValue {
            apiService.checkParentalControl()
        }
    }

    /**
     * Both branches track their analytics event in the same call without checking how the request
     * turns out. Turning control off also clears the timer choice and posts count + 1, so a count
     * of 2 becomes 3.
     */
    internal fun changeStateParentControl(state: Boolean, count: Int) =
        when (state) {
            true -> {
                _parentalControlState.setRequestValue { apiService.parentControlOn() }

                analytics.trackEvent(ParentalControlAnalyticsEvent.PARENTAL_CONTROL_SET_ENABLED)
            }

            false -> {
                _parentalControlState.setRequestValue { apiService.parentControlOff() }
                inputTimerType = INPUT_TIMER_UNSET

                _disableControlCount.postValue(count + 1)

                analytics.trackEvent(ParentalControlAnalyticsEvent.PARENTAL_CONTROL_SET_DISABLED)
            }
        }

    fun getTimeFromActiveSchedule() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
            Timber.tag(ParentalControlViewModel::class.simpleName ?: "")
                .w("Error on getting time from active schedule")
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // Defaults to now, so when no schedule qualifies or loading fails the view still
            // receives a date.
            var dateNearest = Date()

            try {
                val scheduleList = apiService.getParentalSchedule()

                val listSchedule = ArrayList<Long>()

                val date = Calendar.getInstance()
                scheduleList
                    .forEach {
                        // startTime has to hold an "H:M" pair; without a colon the destructuring
                        // throws, and a non-numeric part makes toInt throw, and the catch below
                        // handles both.
                        val (hoursOn, minutesOn) = it.startTime.split(":")
                        date[Calendar.HOUR_OF_DAY] = hoursOn.toInt()
                        date[Calendar.MINUTE] = minutesOn.toInt()

                        // Only active schedules with a non-empty nextExecDateOff add a timestamp;
                        // text that will not parse makes parse throw rather than return null,
                        // which ends the whole loop in the catch.
                        if (it.activeStatus) {
                            val nextExecDateOff = it.nextExecDateOff
                            if (!nextExecDateOff.isNullOrEmpty()) {
                                dateFormat.parse(nextExecDateOff)?.let { parsed ->
                                    listSchedule.add(parsed.time)
                                }
                            }
                        }
                    }

                // The earliest off time wins; for timestamps [5000, 2000, 9000] the nearest date
                // is 2000.
                if (listSchedule.isNotEmpty()) {
                    dateNearest = checkNearestDate(listSchedule)
                    activeTimerType = ACTIVE_TIMER_TYPE_SCHEDULE
                } else {
                    activeTimerType = ACTIVE_TIMER_TYPE_NONE
                }
            } catch (e: Exception) {
                Timber.e(e, "ParentalControl load schedules list failed")
            } finally {
                // Runs on success and on failure alike, so timerEnd always gets a value from this
                // call.
                _timerEnd.postValue(dateNearest)
            }
        }
    }

    fun getTimeFromActiveTimer() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
            Timber.tag(ParentalControlViewModel::class.simpleName ?: "")
                .w("Error on getting time from active timer")
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // Stays null when the timer has no dateEnd or the request fails; in that case
            // activeTimerType keeps whatever it held before.
            var date: Date? = null
            try {
                val timer = apiService.getTimer()
                timer.dateEnd?.let {
                    date = dateFormat.parse(it)
                    activeTimerType = ACTIVE_TIMER_TYPE_TIMER
                }
            } catch (e: Exception) {
                Timber.e(e, "ParentalControl load active timer failed")
            } finally {
                _timerEnd.postValue(date)
            }
        }
    }

    // Sorts the timestamps and returns the earliest one as a date
    private fun checkNearestDate(listSchedule: ArrayList<Long>): Date {
        // Sorts the caller's list in place and needs it to be non-empty, which the only caller
        // checks first.
        listSchedule.sort()
        val longValue = listSchedule[0]

        return Date(longValue)
    }

    internal fun trackView() = analytics.trackEvent(ParentalControlAnalyticsEvent.PARENTAL_CONTROL_VIEW)

    /**
     * Launches in viewModelScope and returns the Job; any tracking error is logged with its
     * message.
     */
    internal fun trackScreen() = viewModelScope.launch(CoroutineExceptionHandler { _, error ->
        Timber.tag(ParentalControlViewModel::class.simpleName ?: "")
            .w(error.message ?: String.empty())
    }) {
        analytics.trackScreen(ParentalControlScreenEvent.PARENTAL_CONTROL)
    }

    internal fun trackUpdateScreen() {
        analytics.trackEvent(ParentalControlAnalyticsEvent.PARENTAL_CONTROL_RETURN_AFTER_CONTRACT_CHANGE)
    }

    internal fun trackChangeContract() {
        analytics.trackEvent(ParentalControlAnalyticsEvent.PARENTAL_CONTROL_TO_MANAGE_CONTRACT)
    }

    internal fun trackAddAddress() {
        analytics.trackEvent(ParentalControlAnalyticsEvent.PARENTAL_CONTROL_TO_ADDRESS_SELECTOR)
    }

    internal fun trackToManageContract() = analytics.trackEvent(
        ParentalControlAnalyticsEvent.PROFILE_MANAGE_CONTRACT_FROM_PARENTAL_CONTROL_BANNER_VIEW
    )

    internal fun trackLoadParentalControlStateError() =
        analytics.trackEvent(ParentalControlAnalyticsEvent.PARENTAL_CONTROL_UPDATE_FAIL)

    /**
     * Forwards the caller's event and bundle unchanged.
     */
    internal fun trackToChat(event: BaseEvent, bundle: Bundle) =
        analytics.trackAnalyticsEvent(event, bundle)

    internal fun trackToContractSelector() {
        analytics.trackEvent(ParentalControlAnalyticsEvent.CONTRACT_SELECTOR_FROM_PARENTAL_CONTROL_VIEW)
    }

    /**
     * minutes goes straight to the server, which returns the end date. inputTimerType is set
     * before the request and keeps that value even if the request fails.
     */
    internal fun setTimer(state: Boolean, minutes: Int) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
            Timber.tag(ParentalControlViewModel::class.simpleName ?: "")
                .w("Error on set timer")
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            inputTimerType = if (state) INPUT_TIMER_ENABLE else INPUT_TIMER_DISABLE

            var date: Date? = null

            try {
                apiService.setTimer(minutes).let {
                    it.dateEnd?.let { dateEnd ->
                        date = dateFormat.parse(dateEnd)
                        activeTimerType = ACTIVE_TIMER_TYPE_TIMER
                    }
                }

                // Only after a successful request is the timer flag posted and the session marked
                // as having parental control on.
                _parentalControlTimer.postValue(true)

                userSessionFeatureApi
                    .userSessionUpdater()
                    .updateUserParentalControl(ParentalControlState(true))
            } catch (e: Exception) {
                Timber.e(e, "ParentalControl load active timer failed")
            } finally {
                // Posts null if the request failed or returned no end date.
                _timerEnd.postValue(date)
            }
        }
    }

    private companion object {
        /**
         * Shared by every parse of schedule off times and timer end dates.
         */
        private const val SIMPLE_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

        /**
         * Codes for activeTimerType, read by the hasNoActiveTimer, hasActiveSchedule and
         * hasActiveTimer getters.
         */
        private const val ACTIVE_TIMER_TYPE_NONE = 0
        private const val ACTIVE_TIMER_TYPE_SCHEDULE = 1
        private const val ACTIVE_TIMER_TYPE_TIMER = 2

        /**
         * Codes for inputTimerType; -1 means no timer choice has been made since the last reset.
         */
        private const val INPUT_TIMER_DISABLE = 0
        private const val INPUT_TIMER_ENABLE = 1
        private const val INPUT_TIMER_UNSET = -1
    }
}
