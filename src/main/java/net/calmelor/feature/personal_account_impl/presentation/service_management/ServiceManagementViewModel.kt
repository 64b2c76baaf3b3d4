package net.calmelor.feature.personal_account_impl.presentation.service_management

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

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor
import net.calmelor.feature.personal_account_impl.domain.models.AlertModel
import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceManagementModel
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceManagementUseCase
import net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state.DialogStateBuilder
import net.calmelor.feature.personal_account_impl.presentation.service_management.service_item.ServiceManagementUi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import timber.log.Timber

/**
 * Screen state for service management: a shared service flow drives both the UI state and the
 * alert lookup, banner info is collected into LiveData, and dialog and no-internet events are
 * pushed to observers.
 */
class ServiceManagementViewModel @Inject constructor(
    private val getServiceManagementUseCase: GetServiceManagementUseCase,
    private val getBannerInfoUseCase: GetBannerInfoUseCase,
    private val refreshServicesInteractor: RefreshServicesInteractor,
    private val dialogStateBuilder: Provider<DialogStateBuilder>,
    private val analytics: Provider<AnalyticsApi>,
    remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {

    /**
     * Both remote settings are read once, at construction, so later settings changes do not reach
     * an existing instance.
     */
    val isRootLkScreen = remoteSettingsConfigManager.isServiceManagementShowOnMainScreen()

    val lkWebUrl: String = remoteSettingsConfigManager.getLkWebUrl()

    /**
     * Starts as Dismiss, so an observer attaching before any alert request sees no dialog.
     */
    private val _dialogState = MutableLiveData<DialogState>(DialogState.Dismiss)

    val dialogState: LiveData<DialogState> = _dialogState.immutable

    private val _bannerInfo = MutableLiveData<BannerInfoModel>()
    val bannerInfo: LiveData<BannerInfoModel> = _bannerInfo.immutable

    /**
     * The analytics Provider is resolved on each call rather than at injection time.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) = analytics
        .get()
        .trackApi()
        .trackAnalyticsEvent(event, params)

    /**
     * Starts a new banner collection alongside any already running from init, then asks the
     * interactor to refresh services.
     */
    internal fun fetchInfo() {
        loadBannerInfo()
        refreshServicesInteractor.refresh()
    }

    /**
     * Starts in Loading; with Lazily, the upstream flow is collected only once a first subscriber
     * appears, and then kept for the life of viewModelScope.
     */
    val serviceManagementState: StateFlow<UIState<ServiceManagementUi>> =
        getServiceManagementUseCase.getServiceManagementFlow()
            .map<ServiceManagementModel, UIState<ServiceManagementUi>> {
                // Only recommended, connected and advertisement reach the UI model; alerts are
                // served separately through the alerts flow.
                UIState.Success(
                    ServiceManagementUi(
                        it.recommended,
                        it.connected,
                        it.advertisement
                    )
                )
            }
            .catch { _noInternetError.postValue(Unit) }
            .stateIn(viewModelScope, SharingStarted.Lazily, UIState.Loading)

    private val _noInternetError = SingleLiveEvent<Unit>()

    val noInternetError: LiveData<Unit> = _noInternetError.immutable

    /**
     * A second, eager collection of the same use case flow; on error it logs and keeps the last
     * list, which is empty if nothing arrived.
     */
    private val alerts: StateFlow<List<AlertModel>> = getServiceManagementUseCase.getServiceManagementFlow().map { it.alerts }
        .catch { Timber.w(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        loadBannerInfo()
    }

    /**
     * When no alert matches the id, for example before the first emission while the list is still
     * empty, a generic error dialog is posted instead.
     */
    internal fun showAlertByUslugaId(uslugaId: Int) {
        val alert = alerts.value.find { it.uslugaId == uslugaId }
        _dialogState.postValue(getDialogState(alert))
    }

    private fun getDialogState(alert: AlertModel?): DialogState {
        if (alert == null) return dialogStateBuilder.get().buildErrorState()
        return getDialogStateByAlert(alert)
    }

    /**
     * Title and description are always set; each button is set only when present, otherwise the
     * builder's own default is kept.
     */
    private fun getDialogStateByAlert(alert: AlertModel): DialogState {
        return dialogStateBuilder.get().apply {
            setTitle(alert.title)
            setDescription(alert.description)
            alert.buttons?.primary?.let {
                setPrimaryButton(it)
            }
            alert.buttons?.secondary?.let {
                setSecondaryButton(it)
            }
        }.buildErrorState()
    }

    /**
     * Failures are logged as warnings under the class's simple name, with empty fallbacks for a
     * missing name or message.
     */
    private fun loadBannerInfo() = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(ServiceManagementViewModel::class.simpleName ?: "")
                .w(exception.message ?: String.empty())
        }
    ) {
        // Collects until viewModelScope is cancelled, posting every banner emission.
        getBannerInfoUseCase.invoke("ServiceManagement").collect {
            _bannerInfo.postValue(it)
        }
    }
}
