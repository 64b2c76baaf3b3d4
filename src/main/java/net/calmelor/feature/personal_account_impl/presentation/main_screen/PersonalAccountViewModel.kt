/*
 * Backs the personal account main screen. It loads balance, service list, personal card with
 * service status, tooltips and auto-pay status from use cases, and exposes them as LiveData or a
 * StateFlow. Each load runs in its own coroutine started through viewModelScope.safetyLaunch, and
 * results are posted rather than set. The auto-pay status and the tooltips share one piece of
 * state: a tooltip that is shown clears the status. Remote-setting flags are read once, at
 * construction.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.safetyLaunch
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.presentation.UIState
import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi
import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase
import net.calmelor.feature.personal_account_api.data.balance.update.UpdateBalanceUseCase
import net.calmelor.feature.personal_account_api.data.tooltip.TooltipScenario
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipSimple
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipWithButtons
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipWithText
import net.calmelor.feature.personal_account_api.data.tooltip.components.type.TooltipType
import net.calmelor.feature.personal_account_api.data.tooltip.model.TooltipUiComponent
import net.calmelor.feature.personal_account_impl.analytics.AccountAnalyticsEvent
import net.calmelor.feature.personal_account_impl.domain.models.PersonalAccountService
import net.calmelor.feature.personal_account_impl.domain.storage.AccountTooltipViewer
import net.calmelor.feature.personal_account_impl.domain.usecase.card.GetPersonalCardUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.service.PersonalAccountServicesUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.status.GetStatusUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewData
import net.calmelor.library.core_common_ui.personal_card.data.PersonalCardViewData
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.status_api.model.ServiceStatus

/**
 * The service-list use case and analytics are injected as Providers and resolved with get() at
 * each use, not at construction.
 */
class PersonalAccountViewModel @Inject constructor(
    internal val personalAccountServicesUseCase: Provider<PersonalAccountServicesUseCase>,
    internal val getPersonalCardUseCase: GetPersonalCardUseCase,
    private val accountTooltipViewer: AccountTooltipViewer,
    internal val updateBalanceUseCase: UpdateBalanceUseCase,
    private val tooltipScenario: TooltipScenario,
    private val getTooltipUseCase: GetTooltipUseCase,
    private val getBalanceUseCase: GetBalanceUseCase,
    internal val analytics: Provider<AnalyticsApi>,
    private val statusUseCase: GetStatusUseCase,
    private val autoPayFeatureApi: AutoPayFeatureApi,
    remoteSettingsConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Read once here, so later remote-setting changes are not seen by this instance.
     */
    val qid = remoteSettingsConfigManager.getLkQid()

    val lkWebUrl = remoteSettingsConfigManager.getLkWebUrl()

    private val _balanceView = MutableLiveData<BalanceViewData>()
    val balanceView: LiveData<BalanceViewData>
        get() = _balanceView.getImmutable()

    private val _serviceList = MutableLiveData<List<PersonalAccountService>>()
    val serviceList: LiveData<List<PersonalAccountService>> = _serviceList.getImmutable()

    /**
     * Only refresh writes this, and it always posts false once its own steps are done.
     */
    private var _isRefresh = MutableLiveData<Boolean>()
    val isRefresh: LiveData<Boolean>
        get() = _isRefresh.getImmutable()

    /**
     * Set only after a successful status request in getPersonalCardInfo, posted after the card.
     */
    private var _serviceStatus = MutableLiveData<ServiceStatus>()
    val serviceStatus: LiveData<ServiceStatus>
        get() = _serviceStatus.getImmutable()

    private var _personalCard = MutableLiveData<UIState<PersonalCardViewData>>()
    val personalCard: LiveData<UIState<PersonalCardViewData>>
        get() = _personalCard.getImmutable()

    /**
     * The three tooltip holders are nullable: getTooltip posts null to all of them when a
     * collected item has no recognised type.
     */
    private val _tooltipWithText = MutableLiveData<TooltipWithText?>()
    val tooltipWithText: LiveData<TooltipWithText?>
        get() = _tooltipWithText.getImmutable()
    private val _tooltipSimple = MutableLiveData<TooltipSimple?>()
    val tooltipSimple: LiveData<TooltipSimple?>
        get() = _tooltipSimple.getImmutable()
    private val _tooltipWithButtons = MutableLiveData<TooltipWithButtons?>()
    val tooltipWithButtons: LiveData<TooltipWithButtons?>
        get() = _tooltipWithButtons.getImmutable()

    val isEnableAutoPaymentLk = remoteSettingsConfigManager.isEnableAutoPaymentLk()
    val isNewServiceManagement = remoteSettingsConfigManager.isNewServiceManagement()

    /**
     * Starts as null. It becomes non-null only when loadAutoPayStatus gets a successful, non-null
     * result, and it goes back to null whenever a typed tooltip arrives.
     */
    private val _autoPayStatus = MutableStateFlow<AutoPayStatusModel?>(null)
    val autoPayStatus: StateFlow<AutoPayStatusModel?> = _autoPayStatus

    val isServiceManagementShowOnMainScreen =
        remoteSettingsConfigManager.isServiceManagementShowOnMainScreen()

    /**
     * Each call starts its own coroutine, so the order sets only the launch order. The calls do
     * not wait for one another.
     */
    init {
        updateTooltip()
        loadAutoPayStatus()
        getBalance()
        loadServiceList()
    }

    /**
     * Re-runs only tooltip and service-list loading. Balance and auto-pay status are not requested
     * again here.
     */
    internal fun onLkScreenBecameVisible() = viewModelScope.safetyLaunch {
        updateTooltip()
        loadServiceList()
    }

    /**
     * updateTooltip and loadServiceList launch their own coroutines and return at once. The false
     * flag therefore follows only updateBalanceUseCase, not the tooltip or service-list results.
     */
    internal fun refresh() = viewModelScope.safetyLaunch {
        updateTooltip()
        loadServiceList()
        updateBalanceUseCase()
        _isRefresh.postValue(false)
    }

    /**
     * postValue keeps only the last value posted before the main thread runs. If Success follows
     * quickly, observers may never see Loading. Failure and no-internet post Failure.
     */
    fun getPersonalCardInfo() = viewModelScope.safetyLaunch {
        _personalCard.postValue(UIState.Loading)
        when (val result = statusUseCase()) {
            is Result.Success -> {
                val status = result.value
                val personalCard = getPersonalCardUseCase(status)
                _personalCard.postValue(
                    UIState.Success(personalCard)
                )
                _serviceStatus.postValue(status)
            }
            is Result.Failure -> _personalCard.postValue(UIState.Failure(result.errorMessage))
            is Result.NoInternet -> _personalCard.postValue(UIState.Failure())
        }
    }

    /**
     * Runs in a coroutine, unlike the alert tracking methods below, which call analytics directly
     * on the caller's thread.
     */
    internal fun trackAnalytics(event: BaseEvent, bundle: Bundle? = null) = viewModelScope.safetyLaunch {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    /**
     * Only asks the scenario to update. Tooltip values reach the screen solely through the flow
     * collected in getTooltip.
     */
    internal fun updateTooltip() = viewModelScope.safetyLaunch {
        tooltipScenario.updateAccountTooltip()
    }

    /**
     * Collection lasts as long as the flow keeps emitting. An item that is not a
     * TooltipUiComponent gives a null type and falls to the else branch.
     */
    private fun getTooltip() = viewModelScope.safetyLaunch {
        getTooltipUseCase().collect { result ->
            val uiTooltip = result as? TooltipUiComponent
            // A shown tooltip resets the auto-pay status
            when (uiTooltip?.tooltipType()) {
                TooltipType.TOOLTIP_WITH_BUTTONS -> {
                    // Only the matching holder is posted, with the first entry of its list. For
                    // example, a TOOLTIP_SIMPLE item posts into tooltipSimple and nulls the
                    // auto-pay status, while tooltipWithText keeps whatever it held before.
                    _tooltipWithButtons.postValue(uiTooltip?.tooltipWithButtons?.get(0))
                    _autoPayStatus.emit(null)
                }
                TooltipType.TOOLTIP_WITH_TEXT -> {
                    _tooltipWithText.postValue(uiTooltip?.tooltipWithText?.get(0))
                    _autoPayStatus.emit(null)
                }
                TooltipType.TOOLTIP_SIMPLE -> {
                    _tooltipSimple.postValue(uiTooltip?.tooltipSimple?.get(0))
                    _autoPayStatus.emit(null)
                }
                else -> {
                    // Clears all three tooltips but leaves the auto-pay status as it is.
                    _tooltipWithButtons.postValue(null)
                    _tooltipWithText.postValue(null)
                    _tooltipSimple.postValue(null)
                }
            }
        }
    }

    private fun loadServiceList() = viewModelScope.safetyLaunch {
        // A fresh get() from the Provider on each load, then the whole list replaces the previous
        // one.
        val response = personalAccountServicesUseCase.get().invoke()
        _serviceList.postValue(response)
    }

    private fun getBalance() = viewModelScope.safetyLaunch {
        // Started once, from init. Every emitted value replaces the shown balance.
        getBalanceUseCase().collect {
            _balanceView.postValue(it)
        }
    }

    /**
     * Suspends. Callers must be inside a coroutine.
     */
    suspend fun isNeedShowTooltip() = accountTooltipViewer.isNeedView()

    /**
     * Not launched in a coroutine: setViewed runs on the caller's thread.
     */
    internal fun setTooltipViewed() = accountTooltipViewer.setViewed()

    /**
     * Tooltip collection starts only here, once the status request has answered, whatever the
     * answer; a non-null status is emitted first. A tooltip that arrives later clears that status.
     */
    private fun loadAutoPayStatus() = viewModelScope.safetyLaunch {
        val result = autoPayFeatureApi.autoPayStatusUseCase()
        if (result is Result.Success) {
            // A Success holding a null value emits nothing, so the status stays null.
            result.value?.let {
                _autoPayStatus.emit(it)
            }
        }
        if (result is Result.Failure) {
            result.errorMessage
        }
        // Reached on every outcome, including NoInternet, and launches the tooltip collection as a
        // separate coroutine.
        getTooltip()
    }

    /**
     * Sends the alert view event at once, with the bundle built below.
     */
    fun trackServiceStatusAlertShow(serviceStatus: ServiceStatus) {
        trackAlertShow(serviceStatusAlertTypeParam(serviceStatus))
    }

    /**
     * Builds a new Bundle on each call. The alert type is fixed to the network-status value, and
     * the button key falls back to String.empty() when the status type is null.
     */
    private fun serviceStatusAlertTypeParam(serviceStatus: ServiceStatus) =
        bundleOf(
            Param.PARAM_TYPE_ALERT.value to Param.PARAM_VALUE_NETWORK_STATUS.value,
            Param.PARAM_TYPE_NETWORK_BUTTON.value to (serviceStatus.type ?: String.empty()),
        )

    internal fun trackServiceStatusAlertButtonClick(serviceStatus: ServiceStatus, typeButton: String) {
        // Because this is a fresh Bundle, adding the button type does not affect any bundle built
        // for the view event.
        val bundle = serviceStatusAlertTypeParam(serviceStatus)
        bundle.putString(Param.PARAM_TYPE_BUTTON.value, typeButton)

        analytics.get().trackApi().trackAnalyticsEvent(
            event = AccountAnalyticsEvent.LK_SCREEN_ALERT_BUTTON_CLICK,
            bundle = bundle
        )
    }

    private fun trackAlertShow(bundle: Bundle) {
        analytics.get().trackApi().trackAnalyticsEvent(
            event = AccountAnalyticsEvent.LK_SCREEN_ALERT_VIEW,
            bundle = bundle
        )
    }
}
