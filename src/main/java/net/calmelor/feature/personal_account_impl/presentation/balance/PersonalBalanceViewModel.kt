/*
 * Drives the personal balance screen: it exposes the balance and a simple tooltip as LiveData of
 * UIState, and the auto-pay status as a StateFlow. Each loading method starts its own
 * viewModelScope coroutine with an exception handler that only logs, so a failure leaves the
 * exposed state unchanged. Construction refreshes the balance and starts collecting tooltips, but
 * the balance stream is collected only once getBalance is called. The auto-pay status is fetched
 * only when a tooltip emission has no simple tooltip.
 */
package net.calmelor.feature.personal_account_impl.presentation.balance

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.presentation.UIState
import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi
import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase
import net.calmelor.feature.personal_account_api.data.balance.update.UpdateBalanceUseCase
import net.calmelor.feature.personal_account_api.data.tooltip.TooltipScenario
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipSimple
import net.calmelor.feature.personal_account_api.data.tooltip.model.TooltipUiComponent
import net.calmelor.feature.personal_account_impl.analytics.AccountAnalyticsEvent
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewData

class PersonalBalanceViewModel @Inject constructor(
private val getBalanceUseCase: GetBalanceUseCase,
private val getTooltipUseCase: GetTooltipUseCase,
private val updateBalanceUseCase: UpdateBalanceUseCase,
private val analytics: Provider<AnalyticsApi>,
private val tooltipScenario: TooltipScenario,
private val autoPayFeatureApi: AutoPayFeatureApi
) : ViewModel() {

/**
 * Starts as Loading and only ever moves to Success, since failures in getBalance are just logged.
 */
private val _balanceView: MutableLiveData<UIState<BalanceViewData>> =
    MutableLiveData(UIState.Loading)
val balanceView: LiveData<UIState<BalanceViewData>> get() = _balanceView.immutable

/**
 * Has no value until a tooltip is found, and is not cleared when later emissions carry none.
 */
private val _tooltipSimple: MutableLiveData<UIState<TooltipSimple?>> = MutableLiveData()
val tooltipSimple: LiveData<UIState<TooltipSimple?>> get() = _tooltipSimple.immutable

private val _autoPayStatus = MutableStateFlow<AutoPayStatusModel?>(null)
val autoPayStatus: StateFlow<AutoPayStatusModel?> = _autoPayStatus

init {
    updateBalance()
    getTooltip()
}

/**
 * Runs on viewModelScope so that errors go to TrackAnalyticsErrorHandler; the analytics Provider
 * is resolved on every call.
 */
internal fun trackAnalytics(event: AccountAnalyticsEvent, bundle: Bundle? = null) = viewModelScope.launch(
    TrackAnalyticsErrorHandler
) {

    analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
}

/**
 * Runs synchronously on the caller's thread, with no handler around it.
 */
internal fun trackAnalytics(event: BaseEvent, bundle: Bundle? = null) {
    analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
}

/**
 * The use case's result is ignored, and balanceView changes only through getBalance.
 */
internal fun updateBalance() = viewModelScope.launch(
    Dispatchers.IO + UpdateBalanceErrorHandler
) {
    updateBalanceUseCase.invoke()
}


internal fun updateTooltip() = viewModelScope.launch(
    UpdateTooltipErrorHandler
) {
    tooltipScenario.updateBalanceTooltip()
}


fun getBalance() = viewModelScope.launch(
    BalanceErrorHandler
) {
    getBalanceUseCase()
        .collect {
            _balanceView.postValue(UIState.Success(it))
        }

}

/**
 * Each emission without a simple tooltip launches another loadAutoPayStatus coroutine.
 */
fun getTooltip() = viewModelScope.launch(
    TooltipErrorHandler
) {
    getTooltipUseCase()
        .collect {
            val tooltipContent = it as? TooltipUiComponent
            // An emission that is not a TooltipUiComponent, or a null list, yields null; an empty
            // list throws and ends the collection through TooltipErrorHandler.
            val tooltipUiComponent = tooltipContent?.tooltipSimple?.get(0)
            // With a tooltip the auto-pay status is cleared, otherwise it is loaded
            if (tooltipUiComponent != null) {
                _autoPayStatus.emit(null)
                _tooltipSimple.postValue(UIState.Success(tooltipUiComponent))
            } else {
                loadAutoPayStatus()
            }
        }
}

/**
 * Only a Success with a non-null value is emitted; failures and null values keep the previous
 * status.
 */
private fun loadAutoPayStatus() = viewModelScope.launch(
    AutoPayStatusErrorHandler
) {
    val result = autoPayFeatureApi.autoPayStatusUseCase.invoke()
    if (result is Result.Success) {
        result.value?.let {
            _autoPayStatus.emit(it)
        }
    }
}

}
