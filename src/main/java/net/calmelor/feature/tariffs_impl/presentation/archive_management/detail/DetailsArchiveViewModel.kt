/*
 * Drives the detail screen for a camera's archive tariff. fetch loads the camera's service record
 * by camera id, then loads the tariff details by type id and the camera's uid, builds a
 * DetailsTariffUi and publishes it through detailsArchiveState. The loaded service and tariff are
 * kept in private LiveData and reused later: the tariff feeds the analytics bundles and the top-up
 * check, and the service supplies the id sent when changing tariff. showAlertChangeTariff emits a
 * confirmation dialog through alertState, and its positive action runs the change request,
 * replacing the dialog with loading, failure, no-internet or success states. Dialog views and
 * button taps are reported to analytics with the tariff's name and cost.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.tariffs_impl.analytics.TariffAnalyticsEvent
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.domain.usecases.ChangeArchiveTariffUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveDetailServiceUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveDetailTariffUseCase
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.alerts.DialogStateBuilder
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder.DetailsArchiveUiBuilder
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.DetailsTariffUi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

/**
 * The UI builder and analytics come in as Providers, so an instance is only obtained at the moment
 * it is used.
 */
internal class DetailsArchiveViewModel @Inject constructor(
    private val getArchiveDetailTariffUseCase: GetArchiveDetailTariffUseCase,
    private val detailsArchiveUiBuilder: Provider<DetailsArchiveUiBuilder>,
    private val dialogStateBuilder: DialogStateBuilder,
    private val changeArchiveTariffUseCase: ChangeArchiveTariffUseCase,
    private val getArchiveDetailServiceUseCase: GetArchiveDetailServiceUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    val tariffsTermsLink = "https://api.isp.example/mobile/personal-camera-subscription"

    /**
     * Starts as Loading and is reset to Loading at the start of every fetch, so a reload hides the
     * previous content or error.
     */
    private val _detailsArchiveState = MutableStateFlow<UIState<DetailsTariffUi>>(UIState.Loading)
    val detailsArchiveState: StateFlow<UIState<DetailsTariffUi>> = _detailsArchiveState.asStateFlow()
    /**
     * Tariff and service are written only after a successful load with a non-null body, so both
     * read as null before then.
     */
    private val _currentTariff = MutableLiveData<ArchiveTariffsModel>()
    private val _currentService = MutableLiveData<ArchiveServiceModel>()
    private val _alertState = MutableLiveData<DialogState>()
    val alertState: LiveData<DialogState> = _alertState.getImmutable()

    /**
     * True only when a tariff is loaded, creditTrust is not true and suggestedPayment parses to a
     * positive Int. For example, creditTrust null with suggestedPayment "150" gives true. "0",
     * "abc" or a missing value give false, as does no loaded tariff.
     */
    fun isNeedToTopUpMoney(): Boolean {
        return with(_currentTariff.value ?: return false) {
            val isCreditTrust = creditTrust == true
            val suggestedPayment = suggestedPayment?.toIntOrNull()
            !isCreditTrust
                    && suggestedPayment != null
                    && suggestedPayment > 0
        }
    }

    /**
     * Holds the isMoreConnected flag from the latest fetch. getDetailArchiveTariff reads it when
     * building the UI.
     */
    private val _tariffIsMoreConnected = MutableStateFlow(false)

    /**
     * Exceptions thrown inside the load are only logged under the class name. The state then stays
     * as last emitted, which is Loading unless a result had already been emitted.
     */
    internal fun fetch(cameraId: Int, typeId: Int, isMoreConnected: Boolean) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            val message = throwable.message ?: String.empty()
            Timber.tag(DetailsArchiveViewModel::class.simpleName.orEmpty()).w(message)
        }
    ) {
        _detailsArchiveState.emit(UIState.Loading)
        // Stored before the loads start, so the builder sees this call's flag and not the previous
        // one.
        _tariffIsMoreConnected.emit(isMoreConnected)
        getDetailArchiveService(typeId = typeId, cameraId = cameraId)
    }

    private suspend fun getDetailArchiveService(typeId: Int, cameraId: Int) {
        // A Failure shows the server's error body message. NoInternet shows the shared
        // connection-error string. Only a Success with a non-null body goes on to the tariff
        // request.
        when (val result = getArchiveDetailServiceUseCase(cameraId)) {
            is Result.Failure -> {
                _detailsArchiveState.emit(
                    UIState.Failure(
                        error = result.errorBodyMessage,
                    )
                )
            }

            Result.NoInternet -> {
                _detailsArchiveState.emit(
                    UIState.Failure(
                        error = resourceProvider.string(R.string.default_error_connection)
                    )
                )
            }

            is Result.Success -> {
                result.value?.let { serviceResponse ->
                    _currentService.postValue(serviceResponse)
                    // The tariff request needs the camera's uid. A missing camUid is sent as an
                    // empty string rather than stopping the load.
                    getDetailArchiveTariff(
                        cameraName = serviceResponse.camName,
                        typeId = typeId,
                        cameraUuid = (serviceResponse.camUid ?: String.empty())
                    )
                } ?: kotlin.run { _detailsArchiveState.emit(UIState.Failure()) }
            }
        }
    }

    private suspend fun getDetailArchiveTariff(cameraName: String?, typeId: Int, cameraUuid: String) {
        // The error handling mirrors the service request. On success it closes any open dialog
        // before the content is shown.
        when (val result = getArchiveDetailTariffUseCase(typeId, cameraUuid)) {
            is Result.Failure -> {
                _detailsArchiveState.emit(
                    UIState.Failure(
                        error = result.errorBodyMessage,
                    )
                )
            }

            Result.NoInternet -> {
                _detailsArchiveState.emit(
                    UIState.Failure(
                        error = resourceProvider.string(R.string.default_error_connection)
                    )
                )
            }

            is Result.Success -> {
                _alertState.value = DialogState.Dismiss
                result.value?.let {
                    // Saved before the UI is built so the screen-view event below and later
                    // analytics bundles carry this tariff's name and cost.
                    _currentTariff.value = it
                    val ui = detailsArchiveUiBuilder.get()
                        .setCamName(cameraName.orEmpty())
                        .setIsMoreTariff(_tariffIsMoreConnected.value)
                        .build(it)
                    _detailsArchiveState.emit(UIState.Success(ui))
                    // Tracked only after a successful build, once per successful fetch.
                    trackScreenView()
                } ?: kotlin.run { _detailsArchiveState.emit(UIState.Failure()) }
            }
        }
    }

    /**
     * typeId is the tariff to switch to. The view event is sent right away, while the change
     * itself waits for the positive button.
     */
    internal fun showAlertChangeTariff(typeId: Int) {
        // The same alert type tag goes on the view event and on both button events so they can be
        // matched.
        val tariffType = "confirm_change_tariff"
        trackEvent(
            event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
            params = getAlertParam(tariffType),
        )
        _alertState.postValue(
            dialogStateBuilder.buildChangeTariffDialog(
                positiveButtonAction = {
                    trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                        params = getAlertParam(tariffType).apply {
                            putString(KEY_TYPE_BUTTON, TYPE_BUTTON_CHANGE_TARIFF)
                        },
                    )
                    (_detailsArchiveState.value as? UIState.Success)?.let { state ->
                        val serviceId = _currentService.value?.camId ?: 0
                        changeTariff(
                            serviceId = serviceId,
                            tariffId = typeId,
                            tariffName = state.data.tariff,
                        )
                    }
                },
                negativeButtonAction = {
                    trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                        params = getAlertParam(tariffType).apply {
                            putString(KEY_TYPE_BUTTON, TYPE_BUTTON_DECLINE)
                        },
                    )
                },
            )
        )
    }

    /**
     * The loading dialog is set at once so it appears before the network call suspends. The
     * outcome dialog then replaces it through postValue.
     */
    private fun changeTariff(serviceId: Int, tariffId: Int, tariffName: String) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                val message = throwable.message ?: String.empty()
                Timber.tag(DetailsArchiveViewModel::class.simpleName.orEmpty()).w(message)
            }
        ) {
            _alertState.setValue(
                dialogStateBuilder.buildLoadingDialog(
                    resId = net.calmelor.android.feature.tariffs_impl.R.string.tariff_change_loading_subtitle,
                ),
            )
            when (val result = changeArchiveTariffUseCase(serviceId, tariffId)) {
                is Result.Failure -> {
                    // Each outcome uses its own alert type, so a failure is reported separately
                    // from the confirmation and the success.
                    val tariffType = "service_not_available"
                    trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
                        params = getAlertParam(tariffType),
                    )
                    _alertState.postValue(
                        dialogStateBuilder.buildFailureDialog(
                            result = result,
                            buttonAction = {
                                trackEvent(
                                    event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                                    params = getAlertParam(tariffType).apply {
                                        putString(KEY_TYPE_BUTTON, TYPE_BUTTON_OK)
                                    },
                                )
                            },
                        ),
                    )
                }

                // No analytics event is sent for the no-internet case; only the dialog is shown.
                Result.NoInternet -> _alertState.postValue(dialogStateBuilder.buildNoInternet())
                is Result.Success -> {
                    val tariffType = "tariff_connected"
                    trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
                        params = getAlertParam(tariffType),
                    )
                    _alertState.postValue(
                        dialogStateBuilder.buildSuccessDialog(
                            tariffName = tariffName,
                            buttonAction = {
                                trackEvent(
                                    event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                                    params = getAlertParam(tariffType).apply {
                                        putString(KEY_TYPE_BUTTON, TYPE_BUTTON_WELL)
                                    },
                                )
                            },
                        ),
                    )
                }
            }
        }
    }

    private fun trackScreenView() {
        analytics.get().trackApi().trackAnalyticsEvent(
            TariffAnalyticsEvent.LK_CHANGE_TARIFF_CARD_SCREEN_VIEW,
            getTariffParam(),
        )
    }

    /**
     * Builds a new Bundle on every call. Before a tariff loads, name and cost are put as null,
     * while the service type stays "ARCHIVE".
     */
    internal fun getTariffParam(): Bundle = bundleOf(
        KEY_TYPE_SERVICE to SERVICE_ARCHIVE,
        KEY_NAME to _currentTariff.value?.typeDescr,
        KEY_COST to _currentTariff.value?.typeDefaultValue,
    )

    /**
     * Because getTariffParam returns a fresh bundle, adding the alert type here, and the button
     * type in callers, never changes another event's parameters.
     */
    private fun getAlertParam(
        typeAlert: String
    ): Bundle = getTariffParam().apply {
        putString(KEY_TYPE_ALERT, typeAlert)
    }

    /**
     * Without params, the event is sent with an empty bundle.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, params)
    }

    /**
     * Bundle keys and values shared by every analytics call in this view model.
     */
    private companion object {
        const val KEY_TYPE_SERVICE = "type_usluga"
        const val KEY_NAME = "name"
        const val KEY_COST = "cost"
        const val KEY_TYPE_ALERT = "type_alert"
        const val KEY_TYPE_BUTTON = "type_button"
        const val SERVICE_ARCHIVE = "ARCHIVE"
        const val TYPE_BUTTON_CHANGE_TARIFF = "change_tariff"
        const val TYPE_BUTTON_DECLINE = "decline"
        const val TYPE_BUTTON_OK = "ok"
        const val TYPE_BUTTON_WELL = "well"
    }
}
