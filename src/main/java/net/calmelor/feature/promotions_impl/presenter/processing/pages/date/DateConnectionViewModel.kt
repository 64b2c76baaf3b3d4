/*
 * Backs a screen for choosing a connection date and time slot, exposing each result as LiveData or
 * StateFlow for the UI to observe. The usual path is that updateTimesInterval loads the day slots
 * for a building, timesInterval turns the times of a chosen day into UI items, updateSelectedDate
 * records the pick, and checkDate checks it before the confirm screen opens. hasPlanningDate skips
 * picking when a planned date already exists, and callBack asks for a call back. Each coroutine
 * runs in viewModelScope with a handler that only logs a warning, so a thrown exception posts
 * nothing to the UI.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.presentation.view.Availability
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.data.AddressInfo
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.getBasicErrorCallBackResponse
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase
import net.calmelor.feature.promotions_impl.domain.processing.CheckTimeUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetTimesIntervalUseCase
import net.calmelor.feature.promotions_impl.domain.processing.HasPlanningDateUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateSelectedDateUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateTimesIntervalUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.TimeUiMapper
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.models.TimeUi
import net.calmelor.feature.promotions_impl.presenter.processing.utils.dayOfWeek
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay
import net.calmelor.library.core_common_ui.calendar.formatToDate
import net.calmelor.library.core_common_ui.calendar.formatToString
import net.calmelor.library.core_common_ui.error.ErrorState
import timber.log.Timber

/**
 * The analytics dependency is a Provider, so the instance is resolved on each trackEvent call
 * rather than at construction.
 */
class DateConnectionViewModel @Inject constructor(
    private val updateTimesIntervalUseCase: UpdateTimesIntervalUseCase,
    private val updateSelectedDateUseCase: UpdateSelectedDateUseCase,
    private val timesIntervalUseCase: GetTimesIntervalUseCase,
    private val selectedServiceUseCase: GetSelectedServiceUseCase,
    private val timeUiMapper: TimeUiMapper,
    private val dateErrorState: DateErrorState,
    private val addressHandler: ConnectionAddressHandler,
    private val checkTimeUseCase: CheckTimeUseCase,
    private val hasPlanningDateUseCase: HasPlanningDateUseCase,
    private val callBackLaterUseCase: CallBackLaterUseCase,
    private val analyticsApi: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * Holds the time items for one chosen date; it gets Failure when that date has no times.
     */
    private val _intervals = MutableLiveData<UIState<List<TimeUi>>>()
    val intervals: LiveData<UIState<List<TimeUi>>>
        get() = _intervals.getImmutable()

    /**
     * Set to Loading at the start of each load; Failure and NoInternet results leave it at Loading
     * and report through errorState instead.
     */
    private val _currentSlots = MutableLiveData<UIState<List<SlotsOfDay>>>()
    val currentSlots: LiveData<UIState<List<SlotsOfDay>>>
        get() = _currentSlots.getImmutable()

    /**
     * Starts as Disabled and is replaced only by the result of updateSelectedDate.
     */
    private val _nextAvailable = MutableLiveData<Availability>(Availability.Disabled)
    val nextAvailable: LiveData<Availability> = _nextAvailable.getImmutable()

    private val _callBackResult = MutableLiveData<CallBackLaterResponse>()
    val callBackResponse: LiveData<CallBackLaterResponse> = _callBackResult

    private val _errorState = MutableLiveData<ErrorState>()
    val errorState: LiveData<ErrorState>
        get() = _errorState.getImmutable()


    val addressInfo: StateFlow<AddressInfo?> = addressHandler.addressInfo

    /**
     * Fires one navigation event per call; both checkDate on success and hasPlanningDate on a
     * found plan trigger it.
     */
    val toConfirmConnectionScreen = SingleLiveEvent<Unit?>()

    /**
     * Gives an empty string when there is no current address; checkDate then turns that into
     * building id 0.
     */
    fun getBuildingId(): String {
        return addressHandler.currentAddress?.buildingId.orEmpty()
    }

    internal fun updateTimesInterval(buildingId: String) {

        // Posted before the coroutine starts so the UI shows loading at once, even if the request
        // later throws and only gets logged.
        _currentSlots.postValue(UIState.Loading)

        viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.tag(this@DateConnectionViewModel::class.simpleName.orEmpty())
                    .w(throwable.message ?: String.empty())
            }) {

            val result = updateTimesIntervalUseCase.invoke(buildingId)
            // A Success whose value is null is posted as an empty slot list.
            when (result) {
                is Result.Success -> _currentSlots.postValue(UIState.Success(result.value.orEmpty()))
                is Result.Failure -> {
                    _errorState.postValue(dateErrorState.createWarningState())
                }

                is Result.NoInternet -> _errorState.postValue(ErrorState.NoInternet)
            }

        }
    }

    internal fun timesInterval(date: Date) {
        viewModelScope.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.tag(this@DateConnectionViewModel::class.simpleName.orEmpty())
                    .w(throwable.message ?: String.empty())
            }) {
            // An empty list is treated like no answer, so a date with zero times yields
            // UIState.Failure rather than an empty Success.
            val times = timesIntervalUseCase.invoke(date).takeIf { it.isNotEmpty() }

            val uiState = if (times != null) {
                UIState.Success(timeUiMapper.map(times, date))
            } else {
                UIState.Failure()
            }
            _intervals.postValue(uiState)
        }
    }

    internal fun updateSelectedDate(date: Dto?) {
        // Null is ignored; any non-null value must be a Dto.DateDto, since other Dto subtypes make
        // the cast throw.
        if (date == null) return
        _nextAvailable.postValue(updateSelectedDateUseCase.invoke(date as Dto.DateDto))
    }

    /**
     * A null date gives an empty bundle; otherwise the date string, its day of week and the
     * availability flag are stored under the companion keys.
     */
    fun getTrackSelectedDateParams(date: Date?, isAvailable: Boolean): Bundle {
        if (date == null) return bundleOf()
        return bundleOf(
            DATE_KEY to formatToString(date),
            DAY_OF_WEEK_KEY to date.dayOfWeek(),
            AVAILABLE_DATE_KEY to isAvailable
        )
    }

    fun getTrackChangePageParams(): Bundle {
        // With no day selected the bundle is empty; the date is stored as the raw string, and the
        // day of week is null when formatToDate cannot parse it.
        val carousel = selectedServiceUseCase.invoke().day ?: return bundleOf()
        val date = formatToDate(carousel.date)
        return bundleOf(
            DATE_KEY to carousel.date,
            DAY_OF_WEEK_KEY to date?.dayOfWeek(),
            TIME_KEY to carousel.time
        )
    }

    /**
     * When a planned value exists it is written as the selected date and the confirm screen opens
     * directly; the availability returned by the update is discarded here, unlike in
     * updateSelectedDate. A null plan does nothing.
     */
    internal fun hasPlanningDate(): Job = viewModelScope.launch(
        CoroutineExceptionHandler { coroutineContext, throwable ->
            Timber.tag(this@DateConnectionViewModel::class.simpleName.orEmpty())
                .w(throwable.message ?: String.empty())
        }) {
        // Planned value is "<date> <time>"; the last time component is dropped
        hasPlanningDateUseCase.invoke()?.let { date ->
            updateSelectedDateUseCase.invoke(
                Dto.DateDto(date.split(" ").last().parseTime(), date.split(" ").first())
            )
            toConfirmConnectionScreen.call()
        }
    }

    /**
     * Drops the last colon-separated part, so "10:30:00" becomes "10:30" and a string with no
     * colon becomes empty.
     */
    private fun String.parseTime(): String {
        return split(":").dropLast(1).joinToString(":")
    }

    fun checkDate(): Job = viewModelScope.launch(
        CoroutineExceptionHandler { coroutineContext, throwable ->
            Timber.tag(this@DateConnectionViewModel::class.simpleName.orEmpty())
                .w(throwable.message ?: String.empty())

        }) {
        // A non-numeric building id falls back to 0 and a missing flat number to an empty string,
        // so the check still runs without a full address.
        when (val result =
            checkTimeUseCase.invoke(getBuildingId().toIntOrNull() ?: 0, addressInfo.value?.flatNum ?: String.empty())) {
            is Result.Success -> {
                // Only an explicit true result navigates; a false or null result becomes an error
                // built from the returned code and message.
                if (result.value?.result == true) {
                    toConfirmConnectionScreen.call()
                } else {
                    _errorState.postValue(dateErrorState.createCheckDateError(result.value?.code, result.value?.message))
                }
            }

            is Result.Failure -> {
                // A failed request carries no code or message, so a generic unknown-error state is
                // shown.
                _errorState.postValue(dateErrorState.createFailureUnknownState())
            }

            is Result.NoInternet -> _errorState.postValue(ErrorState.NoInternet)
        }

    }

    /**
     * Params default to an empty bundle, so events can be tracked without extra data.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(event = event, bundle = params)
    }

    internal fun callBack(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.tag(this@DateConnectionViewModel::class.simpleName.orEmpty())
            .w(throwable.message ?: String.empty())
    }) {
        // NoInternet falls into the else branch and posts nothing, so observers of
        // callBackResponse get no update in that case.
        when (val result = callBackLaterUseCase()) {
            is Result.Success -> {
                // A Success with a null value is skipped entirely, with no analytics event and no
                // posted response.
                result.value?.let {
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_CALL_ME_BACK_SUCCESS)
                    _callBackResult.postValue(it)
                }
            }

            is Result.Failure -> {
                trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_CALL_ME_BACK_FAIL)
                // On failure a basic error response is built from the error body message, so the
                // UI still receives a response object to show.
                _callBackResult.postValue(getBasicErrorCallBackResponse(result.errorBodyMessage))
            }

            else -> Unit
        }
    }


    /**
     * Keys for the analytics bundles built by the tracking param methods.
     */
    companion object {
        const val DATE_KEY = "date"
        const val DAY_OF_WEEK_KEY = "day_of_week"
        const val TIME_KEY = "time"
        const val AVAILABLE_DATE_KEY = "free_date"
        const val FREE_TIME_KEY = "free_time"
    }

}
