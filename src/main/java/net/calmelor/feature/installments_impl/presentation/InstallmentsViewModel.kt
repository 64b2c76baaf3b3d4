/*
 * Drives the installments screen: a StateFlow holds the screen state and a SharedFlow carries
 * one-shot effects such as snackbars and deep links. Construction sends Load, and every UI event
 * goes through onEvent, which launches a coroutine in viewModelScope with the logging exception
 * handler. Loading calls the use case, maps a successful payload into content and tracks a screen
 * view. A failure, a missing payload or no internet sets a Failure state and emits an error
 * snackbar. Toggle, redeem and buy-more events report analytics, and the last two also emit a
 * deep-link effect when their button carries one.
 */
package net.calmelor.feature.installments_impl.presentation

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import com.calmelor.extensions.empty

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.installments_impl.analytics.InstallmentsAnalyticsEvent
import net.calmelor.feature.installments_impl.domain.usecase.GetInstallmentsUseCase
import net.calmelor.feature.installments_impl.presentation.mapper.InstallmentsUiMapper
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsContentUi
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsEffects
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUiEvents
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsUi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.Bundle
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

import timber.log.Timber

private const val TAG = "InstallmentsViewModel"

class InstallmentsViewModel @Inject constructor(
    private val getInstallmentsUseCase: GetInstallmentsUseCase,
    private val mapper: InstallmentsUiMapper,
    private val analyticsApi: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * Starts from a default InstallmentsUi; loadInstallments replaces its content with Loading,
     * Success or Failure, while isArchiveExpanded changes only through ToggleArchive.
     */
    private val _installmentsUi = MutableStateFlow(InstallmentsUi())
    val installmentsUi: StateFlow<InstallmentsUi> = _installmentsUi.asStateFlow()

    /**
     * Has no replay or buffer: an effect emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _effects = MutableSharedFlow<InstallmentsEffects>()
    val effects: SharedFlow<InstallmentsEffects> = _effects.asSharedFlow()

    // Logs uncaught coroutine errors as warnings instead of crashing
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(InstallmentsViewModel::class.simpleName ?: "")
            .w(exception.message ?: String.empty())
    }

    /**
     * Loading starts as soon as the view model is built, so the UI does not have to send Load
     * itself.
     */
    init {
        onEvent(InstallmentsStateUiEvents.Load)
    }

    /**
     * Each call launches its own coroutine and returns its Job. Load and Retry share one path, so
     * a retry also resets the content to Loading first.
     */
    fun onEvent(event: InstallmentsStateUiEvents): Job {
        return viewModelScope.launch(coroutineExceptionHandler) {
            when (event) {
                is InstallmentsStateUiEvents.Load,
                is InstallmentsStateUiEvents.Retry,
                -> loadInstallments()

                InstallmentsStateUiEvents.ToggleArchive -> {
                    // The flag is read before the flip so analytics describe the action taken. If
                    // the archive is collapsed (false), SHOW_CLICK is sent with the archive's
                    // equipment ids and the flag becomes true. If it is expanded, HIDE_CLICK is
                    // sent with no params.
                    val archiveExpanded = _installmentsUi.value.isArchiveExpanded
                    val ui = currentContent()

                    // When content is not loaded, currentContent is null and the id list is empty
                    // instead of failing.
                    val ids = ui?.archive?.map { it.equipmentId }.orEmpty()

                    if (!archiveExpanded) {
                        trackAnalytics(
                            event = InstallmentsAnalyticsEvent.EQUIPMENT_INSTALLMENT_PURCHASED_SHOW_CLICK,
                            params = equipmentListParam(ids),
                        )
                    }

                    if (archiveExpanded) {
                        trackAnalytics(
                            event = InstallmentsAnalyticsEvent.EQUIPMENT_INSTALLMENT_PURCHASED_HIDE_CLICK,
                        )
                    }

                    _installmentsUi.update { it.copy(isArchiveExpanded = !archiveExpanded) }
                }

                is InstallmentsStateUiEvents.ToggleConditions -> {
                    // Conditions visibility is not stored here; this branch only reports which way
                    // the toggle went.
                    if (event.show) {
                        trackAnalytics(
                            event = InstallmentsAnalyticsEvent.EQUIPMENT_INSTALLMENT_CONDITIONS_SHOW_CLICK,
                        )
                    } else {
                        trackAnalytics(
                            event = InstallmentsAnalyticsEvent.EQUIPMENT_INSTALLMENT_CONDITIONS_HIDE_CLICK,
                        )
                    }
                }

                is InstallmentsStateUiEvents.Redeem -> {
                    trackAnalytics(
                        event = InstallmentsAnalyticsEvent.EQUIPMENT_INSTALLMENT_REDEEM_BUTTON_CLICK,
                        params = equipmentIdParam(event.installments.equipmentId),
                    )

                    // Without a button or deep link, only the click is tracked and no effect is
                    // emitted.
                    event.installments.button?.deepLink?.let {
                        _effects.emit(
                            InstallmentsEffects.OpenDeepLink(
                                link = it,
                            ),
                        )
                    }
                }

                is InstallmentsStateUiEvents.PaymentNewEquipment -> {
                    trackAnalytics(
                        event = InstallmentsAnalyticsEvent.EQUIPMENT_INSTALLMENT_BUY_MORE_BUTTON_CLICK,
                    )
                    event.button.deepLink?.let {
                        _effects.emit(
                            InstallmentsEffects.OpenDeepLink(
                                link = it,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless content is Success; it tracks the active equipment ids, the same event
     * loadInstallments sends after each successful load.
     */
    internal fun onScreenVisible() {
        val ui = currentContent() ?: return
        trackScreenView(ui.active.map { it.equipmentId })
    }

    /**
     * The AnalyticsApi Provider is resolved on every call; params defaults to a Bundle built with
     * no entries put.
     */
    internal fun trackAnalytics(event: BaseEvent, params: Bundle = Bundle { }) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, params)
    }

    private suspend fun loadInstallments() {
        // Loading is set before the request, so a retry from Failure shows progress.
        _installmentsUi.update { it.copy(content = UIState.Loading) }
        when (val result = getInstallmentsUseCase()) {
            is Result.Success -> {
                // A Success with a null value leaves ui null and is handled as a failure.
                val ui = result.value?.let { mapper.map(it) }

                if (ui != null) {
                    _installmentsUi.update { it.copy(content = UIState.Success(ui)) }
                    val activeIds = ui.active.map { it.equipmentId }
                    trackScreenView(activeEquipmentIds = activeIds)
                } else emitFailure()
            }

            is Result.Failure -> {
                Timber.tag("InstallmentsViewModel").e(result.errorMessage)
                emitFailure()
            }

            // No connection gets the same Failure state and generic snackbar as a server error.
            Result.NoInternet -> emitFailure()
        }
    }

    private fun trackScreenView(
        activeEquipmentIds: List<Int>,
    ) {
        trackAnalytics(
            event = InstallmentsAnalyticsEvent.EQUIPMENT_INSTALLMENT_SCREEN_VIEW,
            params = equipmentListParam(ids = activeEquipmentIds),
        )
    }

    /**
     * Returns null for Loading, Failure or any other non-Success content.
     */
    private fun currentContent(): InstallmentsContentUi? =
        (_installmentsUi.value.content as? UIState.Success)?.data

    /**
     * Ids go in as strings; for example [12, 7] becomes ["12", "7"] under equipment_list.
     */
    private fun equipmentListParam(ids: List<Int>): Bundle = Bundle {
        putStringArrayList(
            "equipment_list",
            ArrayList(ids.map { it.toString() }),
        )
    }

    private fun equipmentIdParam(id: Int): Bundle = Bundle {
        putInt(
            "equipment_id",
            id,
        )
    }

    /**
     * Not a suspend function, so the Failure state is set at once while the snackbar emit runs in
     * a new coroutine, flagged negative with the generic unknown-error text.
     */
    private fun emitFailure() {
        _installmentsUi.update { it.copy(content = UIState.Failure()) }
        viewModelScope.launch(coroutineExceptionHandler) {
            _effects.emit(
                InstallmentsEffects.ShowSnackbar(
                    resId = R.string.error_state_unknown_subtitle,
                    isNegative = true,
                ),
            )
        }
    }
}
