/*
 * Runs a screen that asks the server for a smart-home linking code, shows it with a live
 * countdown, copies it and opens help or connect links. The UI reads one state flow, which carries
 * the links, code and loading flag, and collects a separate flow of one-shot effects such as deep
 * links, clipboard copies and snackbars. Every interaction enters through onEvent, which logs an
 * analytics event and then either emits an effect or starts a load. A successful load stores the
 * code, then starts a one-second Timer that keeps recomputing the remaining validity and clears
 * the code once it expires.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex

import android.os.Bundle

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import javax.inject.Inject
import javax.inject.Provider

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.domain.usecase.yandex.YandexGenerateCodeUseCase
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeCode
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeEffects
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeEvents
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeUi
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.utils.getDifferenceMillis
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.Bundle
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.Timer
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import timber.log.Timber

internal class YandexSmartHomeViewModel @Inject constructor(
    private val yandexGenerateCodeUseCase: YandexGenerateCodeUseCase,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager,
    private val analytics: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension,
) : ViewModel() {

    /**
     * The support and schedule links are read from remote settings once, when the view model is
     * created, and stay fixed for its lifetime.
     */
    private val _yandexSmartHomeUi = MutableStateFlow(
        YandexSmartHomeUi(
            supportLink = remoteSettingsConfigManager.getConnectYandexSmartHomeStories(),
            scheduleLink = remoteSettingsConfigManager.getScheduleYandexSmartHomeStories(),
        )
    )

    val yandexSmartHomeUi = _yandexSmartHomeUi.asStateFlow()

    /**
     * With no replay and no buffer, an emit is dropped if no collector is subscribed at that
     * moment; otherwise it suspends until every collector has received it.
     */
    private val _effects = MutableSharedFlow<YandexSmartHomeEffects>()
    val effects = _effects.asSharedFlow()

    /**
     * Each event runs in its own coroutine and returns its Job; any exception it throws is logged
     * as a warning through the handler instead of crashing.
     */
    fun onEvent(yandexSmartHomeEvents: YandexSmartHomeEvents) = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(YandexSmartHomeViewModel::class.simpleName ?: "")
                .w(exception.message ?: String.empty())
        }
    ) {
        when (yandexSmartHomeEvents) {
            // Opens the connect web view in an external browser (isBrowser = true), unlike the
            // support and schedule links, which open with isBrowser = false.
            YandexSmartHomeEvents.AddCode -> {
                trackAnalyticsEvent(IntercomEvents.YARD_CALL_ALICE_ADD_DEVICE_CLICK)
                _effects.emit(
                    YandexSmartHomeEffects.OpenDeepLink(
                        link = remoteSettingsConfigManager.getConnectYandexSmartHomeWebView(),
                        isBrowser = true,
                    )
                )
            }

            YandexSmartHomeEvents.CopyCode -> {
                trackAnalyticsEvent(IntercomEvents.YARD_CALL_ALICE_COPY_CODE_CLICK)
                copyCode()
            }

            // loadCode launches its own coroutine, so this branch returns right away while the
            // request is still running.
            YandexSmartHomeEvents.LoadCode -> {
                trackAnalyticsEvent(IntercomEvents.YARD_CALL_ALICE_ADD_DEVICE_CLICK)
                loadCode()
            }

            is YandexSmartHomeEvents.OpenSupport -> {
                // Every support tap logs two events: the click and the onboarding show.
                trackAnalyticsEvent(IntercomEvents.YARD_CALL_ALICE_INSTRUCTION_CLICK)
                trackAnalyticsEvent(IntercomEvents.YARD_CALL_ALICE_ADD_DEVICE_ONBOARDING_SHOW)
                _effects.emit(
                    YandexSmartHomeEffects.OpenDeepLink(
                        link = yandexSmartHomeEvents.link,
                        isBrowser = false,
                    )
                )
            }

            is YandexSmartHomeEvents.OpenSchedule -> {
                trackAnalyticsEvent(IntercomEvents.YARD_CALL_ALICE_SCHEDULE_CLICK)
                trackAnalyticsEvent(IntercomEvents.YARD_CALL_ALICE_SCHEDULE_ONBOARDING_SHOW)
                _effects.emit(
                    YandexSmartHomeEffects.OpenDeepLink(
                        link = yandexSmartHomeEvents.link,
                        isBrowser = false,
                    )
                )
            }
        }
    }

    /**
     * The AnalyticsApi is taken from its Provider on each call rather than once at construction;
     * when no bundle is passed, an empty one is sent.
     */
    internal fun trackAnalyticsEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi()
            .trackAnalyticsEvent(event, bundle)
    }

    private suspend fun copyCode() {
        // This reads the code text from the current state snapshot, which is null before a load
        // succeeds and after the countdown clears it.
        val code = yandexSmartHomeUi.value.code?.text
        // When there is no code, neither the copy effect nor the snackbar is emitted.
        code?.let {
            _effects.emit(YandexSmartHomeEffects.Copy(code))
            emitSnackbar(R.string.yandex_smart_home_code_copy)
        }
    }

    private fun loadCode() = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(YandexSmartHomeViewModel::class.simpleName ?: "")
                .w(exception.message ?: String.empty())
        }
    ) {
        // Every result branch below sets isLoading back to false, so the loading indicator stays
        // on only while the use case call is in flight.
        _yandexSmartHomeUi.update {
            it.copy(isLoading = true)
        }

        val result = yandexGenerateCodeUseCase()
        when (result) {
            is Result.Failure -> {
                emitSnackbar(R.string.error_state_unknown_subtitle, true)
                Timber.tag("YandexSmartHomeViewModel").e(result.errorMessage)

                _yandexSmartHomeUi.update {
                    it.copy(isLoading = false)
                }
            }

            is Result.Success -> {
                // A null unitalTime leaves the instant null; each tick then takes the else branch
                // and clears the code.
                val unitalTimeInstant = result.value.unitalTime?.let { Instant.parse(it) }
                // For example, if unitalTime is 90 seconds after now, this yields about 90000 ms,
                // which becomes both the first validityTime shown and the Timer's total duration.
                val millisUntilFinished = getDifferenceMillis(
                    unitalTimeInstant,
                    Clock.System.now(),
                )

                _yandexSmartHomeUi.update {
                    it.copy(
                        code = YandexSmartHomeCode(
                            text = AnnotatedString(result.value.code ?: ""),
                            link = remoteSettingsConfigManager.getConnectYandexSmartHomeWebView(),
                            validityTime = millisUntilFinished,
                        ),
                        isLoading = false,
                    )
                }

                // Each successful load builds a new Timer with a one-second interval, passing
                // first a per-tick lambda and then a finishing lambda, and calls restart to start
                // it.
                Timer(
                    millisUntilFinished.toDuration(DurationUnit.MILLISECONDS),
                    oneSecondsInteral(),
                    {
                        // The remaining time is recomputed from the clock on every tick instead of
                        // being counted down. For example, 89.4 s left gives a validityTime of
                        // 89400.
                        val newMillisUntilFinished = unitalTimeInstant?.minus(Clock.System.now())
                        // Once the deadline has passed, or when there is no deadline, the code is
                        // removed instead of updated.
                        if (newMillisUntilFinished?.isPositive() == true) {
                            _yandexSmartHomeUi.update {
                                it.copy(
                                    code = YandexSmartHomeCode(
                                        text = AnnotatedString(result.value.code ?: ""),
                                        link = remoteSettingsConfigManager.getConnectYandexSmartHomeWebView(),
                                        validityTime = newMillisUntilFinished.inWholeMilliseconds,
                                    )
                                )
                            }
                        } else {
                            _yandexSmartHomeUi.update {
                                it.copy(code = null)
                            }
                        }
                    },
                    {
                        // When the Timer finishes, the code is cleared whatever value the last
                        // tick left in place.
                        _yandexSmartHomeUi.update {
                            it.copy(code = null)
                        }
                    }
                ).restart()
            }

            is Result.NoInternet -> _yandexSmartHomeUi.update {
                it.copy(isLoading = false)
            }
        }
    }

    /**
     * Before the snackbar is shown, the toast event is tracked with the resolved string text under
     * the TYPE_TOAST key.
     */
    private fun emitSnackbar(resId: Int, isNegative: Boolean = false) {
        trackAnalyticsEvent(
            event = IntercomEvents.YARD_CALL_ALICE_TOAST_SHOW,
            bundle = Bundle {
                putString(Params.TYPE_TOAST.value, resourceProvider.string(resId))
            }
        )

        // Emitting inside a new coroutine lets this plain function be called from suspending code
        // and from non-suspending code alike.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(YandexSmartHomeViewModel::class.simpleName ?: "")
                    .w(exception.message ?: String.empty())
            }
        ) {
            _effects.emit(
                YandexSmartHomeEffects.ShowSnackbar(
                    resId = resId,
                    isNegative = isNegative,
                )
            )
        }
    }
}

/**
 * This is the tick interval the countdown Timer uses to refresh the remaining validity.
 */
private fun oneSecondsInteral() = (1.toDuration(DurationUnit.SECONDS))
