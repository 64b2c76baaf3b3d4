/*
 * Backs the promised-payment screen: it loads the promised-payment info into promisedPay, exposes
 * the balance and remote-settings values, and, when asked, applies the promised payment and turns
 * its outcome into a dialog state. Each action runs in viewModelScope under a handler that logs
 * failures with Timber instead of rethrowing them. usePromisedPay builds on the Success state that
 * getPromisedPay has already posted. Only then can the shown payment be marked "ALREADY".
 */
package net.calmelor.feature.personal_account_impl.presentation.promised_payment

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.data.Result
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.personal_account_api.data.balance.BalanceViewDataImpl
import net.calmelor.feature.personal_account_api.data.balance.data.Pay
import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.info.PromisedPayInfoUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.use.UsePromisedPayUseCase
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog.DialogBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class PromisedPaymentViewModel @Inject constructor(
    remoteSettingsConfigManager: RemoteSettingsConfigManager,
    private val promisedPayInfoUseCase: PromisedPayInfoUseCase,
    private val usePromisedPayUseCase: UsePromisedPayUseCase,
    private val balanceUseCase: GetBalanceUseCase,
    private val dialogBuilder: DialogBuilder,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    val lkWebUrl = remoteSettingsConfigManager.getLkWebUrl()

    private val _promisedPay = MutableLiveData<UIState<Pay>>()
    val promisedPay get() = _promisedPay.getImmutable()

    private val _dialogState = MutableLiveData<DialogState>()
    val dialogState get() = _dialogState.getImmutable()

    val qid = remoteSettingsConfigManager.getPromisedQid()

    /**
     * Each read calls the use case and wraps a new flow, so an observer should read this property
     * once rather than on every access.
     */
    val balance: LiveData<BalanceViewDataImpl> get() = balanceUseCase().asLiveData()

    fun getPromisedPay(): Job = viewModelScope.launch(defaultCoroutineExceptionHandler()) {
        // NoInternet posts nothing, so promisedPay keeps whatever it held before, or stays unset.
        promisedPayInfoUseCase().collect { result ->
            when (result) {
                is Result.Success -> _promisedPay.postValue(UIState.Success(result.value))
                is Result.Failure -> _promisedPay.postValue(UIState.Failure(result.errorMessage))
                is Result.NoInternet -> {
                }
            }
        }
    }

    internal fun usePromisedPay(): Job = viewModelScope.launch(defaultCoroutineExceptionHandler()) {
        // A Success carrying a null value changes nothing, and no dialog appears.
        usePromisedPayUseCase().collect {
            when (it) {
                is Result.Success -> it.value?.let { result ->
                    val dialogState: DialogState = if (result.result)
                        // A true result shows the success dialog with the connection date. False
                        // shows the error dialog with the server's message.
                        dialogBuilder.buildSuccessState(result.connectionDate)
                    else
                        dialogBuilder.buildErrorState(result.message)
                    // Only an existing Success state is rewritten in place with state "ALREADY"
                    // and reposted. An unset promisedPay is left alone.
                    _promisedPay.value?.let { promisedPayState ->
                        promisedPayState.handleState(successDelegate = {
                            it?.state = "ALREADY"
                            _promisedPay.postValue(UIState.Success(it))
                        })
                    }
                    // Setting value directly needs the main thread, which holds here because the
                    // collection stays in viewModelScope's dispatcher.
                    _dialogState.value = dialogState
                }
                is Result.Failure -> {
                    // Failure and NoInternet both show the generic error dialog, with no message
                    // passed.
                    val dialogState: DialogState = dialogBuilder.buildErrorState()
                    _dialogState.value = dialogState
                }
                is Result.NoInternet -> {
                    val dialogState: DialogState = dialogBuilder.buildErrorState()
                    _dialogState.value = dialogState
                }
            }
        }
    }

    internal fun trackAnalytics(event: BaseEvent, bundle: Bundle? = null): Job =
        viewModelScope.launch(defaultCoroutineExceptionHandler()) {
            // The analytics API is taken from the Provider on every call, so it is only obtained
            // when an event is actually tracked.
            analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
        }

    // Logs coroutine failures as warnings instead of letting them crash the app.
    private fun defaultCoroutineExceptionHandler() = CoroutineExceptionHandler { _, exception ->
        val message = exception.message ?: String.empty()
        Timber.tag(PromisedPaymentViewModel::class.simpleName ?: "").w(message)
    }
}
