/*
 * Keeps the UI state for the zhkh appeals screen. On creation it loads appeal access and the
 * managing company. It lets the user send an appeal request and read or change their address. All
 * calls go through the injected scenario inside viewModelScope coroutines, and each coroutine's
 * exception handler only logs a warning. Access, company and send-request state are StateFlows
 * that start as Loading and are exposed as LiveData. The two address streams are MutableLiveData
 * that start as null and are written with postValue. A successful appeal request reloads access,
 * and any non-null address-update result reloads both access and company.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.feature.zhkh_impl.analytics.AnalyticsEvent
import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.model.address.Address

import timber.log.Timber

class ZhkhViewModel @Inject constructor(
    private val getZhkhAccessScenario: GetZhkhAccessScenario,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * Only a Success with a non-null value or a Failure from loadAccess replaces this. A null
     * scenario result or NoInternet leaves the previous state in place.
     */
    private val _access: MutableStateFlow<UIState<AppealAccess>> = MutableStateFlow(UIState.Loading)
    val access: LiveData<UIState<AppealAccess>> = _access.asLiveData()

    /**
     * Holds only the company name taken from AppealCompany.
     */
    private val _company: MutableStateFlow<UIState<String>> = MutableStateFlow(UIState.Loading)
    val company: LiveData<UIState<String>> = _company.asLiveData()

    /**
     * Observers see Loading from the start, before any request is sent, until sendAppealRequest
     * emits an outcome.
     */
    private val _sendRequestState: MutableStateFlow<UIState<AppealWantResponse>> =
        MutableStateFlow(UIState.Loading)
    val sendRequestState = _sendRequestState.asLiveData()

    /**
     * A null value means nothing has loaded yet or the last load hit NoInternet. That is distinct
     * from UIState.Failure.
     */
    private val _userAddress: MutableLiveData<UIState<Address?>?> = MutableLiveData(null)
    val userAddress = _userAddress.immutable

    /**
     * Null when the address or its flatId is null, the scenario returned null, or the call hit
     * NoInternet.
     */
    private val _updatedAddressResult: MutableLiveData<UIState<UpdatedAddress?>?> =
        MutableLiveData(null)
    val updatedAddressResult: LiveData<UIState<UpdatedAddress?>?> = _updatedAddressResult

    /**
     * The screen event is tracked in its own coroutine, so an exception there is only logged and
     * does not escape init.
     */
    init {
        loadData()
        analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_VIEW)
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(ZhkhViewModel::class.simpleName ?: String.empty())
                    .w(exception.message ?: String.empty())
            }
        ) {
            analytics.get().trackApi().trackScreen(ScreenEvent.ZHKH_APPEALS)
        }
    }

    internal fun sendAppealRequest() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(ZhkhViewModel::class.simpleName ?: String.empty())
                    .w("Error on send appeals request")
            }
        ) {
            // A null scenario result or NoInternet ends the coroutine without emitting anything,
            // so sendRequestState keeps its previous value.
            when (val result = getZhkhAccessScenario.sendAppealRequest() ?: return@launch) {
                is Result.Failure -> {
                    doOnFailureSendAppeal(result.errorMessage)
                    analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_WANT_TO_USE_FAIL)
                }

                is Result.NoInternet -> return@launch
                is Result.Success -> {
                    // A Success whose value is null is ignored completely: nothing is emitted,
                    // access is not reloaded and no event is tracked.
                    result.value?.also {
                        doOnSuccessSendAppeal(it)
                        // Access is fetched again so the access state reflects the request just
                        // accepted.
                        loadAccess()
                        analytics.get().trackApi().trackEvent(AnalyticsEvent.ZHKH_WANT_TO_USE)
                    }
                }
            }
        }
    }

    internal fun loadUserAddress() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(ZhkhViewModel::class.simpleName ?: String.empty())
                    .w("Error on loading user address")
            }
        ) {
            // Every branch is posted, so NoInternet overwrites an earlier result with null.
            val state = when (val result = getZhkhAccessScenario.getUserAddress()) {
                is Result.Failure -> UIState.Failure(result.errorMessage)
                is Result.NoInternet -> null
                is Result.Success -> UIState.Success(result.value)
            }
            _userAddress.postValue(state)
        }
    }

    internal fun updateUserAddress(address: SelectedAddress?) {
        // A null address or flatId gives a null request, which skips the network call below.
        val request = address?.flatId?.let { AddressRequest(it.toInt()) }

        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(ZhkhViewModel::class.simpleName ?: String.empty())
                    .w("Error on updating user address")
            }
        ) {
            // The result is null when the request is null or the scenario returns null. For
            // example, flatId "42" builds AddressRequest(42), and a Success result becomes
            // UIState.Success with the updated address.
            val state = request
                ?.let { getZhkhAccessScenario.updateUserAddress(it) }
                ?.let { result ->
                    when (result) {
                        is Result.Failure -> UIState.Failure(result.errorMessage)
                        is Result.NoInternet -> null
                        is Result.Success -> {
                            analytics.get().trackApi()
                                .trackEvent(AnalyticsEvent.ZHKH_UPDATE_NONABONENT_ADDRESS)
                            UIState.Success(result.value)
                        }
                    }
                }

            _updatedAddressResult.postValue(state)

            // A Failure state is also non-null, so a failed update still reloads access and
            // company.
            if (state != null) {
                loadData()
            }
        }
    }

    /**
     * Access and company load one after the other in one coroutine. If loadAccess throws,
     * loadCompany does not run.
     */
    private fun loadData() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(ZhkhViewModel::class.simpleName ?: String.empty())
                    .w("Error on loading zhkh data")
            }
        ) {
            loadAccess()
            loadCompany()
        }
    }

    private suspend fun doOnSuccessSendAppeal(request: AppealWantResponse) {
        _sendRequestState.emit(UIState.Success(request))
    }

    private suspend fun doOnFailureSendAppeal(errorMessage: String?) {
        _sendRequestState.emit(UIState.Failure(errorMessage))
    }

    /**
     * A Success with a null value, NoInternet, or a null scenario result emits nothing. The raw
     * result, or null, is returned.
     */
    private suspend fun loadAccess(): Result<AppealAccess?>? {
        val result = getZhkhAccessScenario.getAppealAccess() ?: return null
        if (result is Result.Success)
            result.value?.let { doOnSuccessAccess(it) }
        if (result is Result.Failure)
            doOnFailureAccess(result.errorMessage)
        return result
    }

    private suspend fun doOnSuccessAccess(access: AppealAccess) {
        _access.emit(UIState.Success(access))
    }

    private suspend fun doOnFailureAccess(errorMessage: String?) {
        _access.emit(UIState.Failure(errorMessage))
    }

    /**
     * Works like loadAccess but updates the company state.
     */
    private suspend fun loadCompany(): Result<AppealCompany?>? {
        val result = getZhkhAccessScenario.getCompany() ?: return null
        if (result is Result.Success)
            result.value?.let { doOnSuccessCompany(it) }
        if (result is Result.Failure)
            doOnFailureCompany(result.errorMessage)
        return result
    }

    private suspend fun doOnSuccessCompany(company: AppealCompany) {
        _company.emit(UIState.Success(company.name))
    }

    private suspend fun doOnFailureCompany(errorMessage: String?) {
        _company.emit(UIState.Failure(errorMessage))
    }
}
