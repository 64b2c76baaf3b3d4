/*
 * Loads the details of one service for a bottom sheet and exposes them as LiveData UI states.
 * getTariffInfo posts Loading, checks its ids, calls the use case and maps its Result into Success
 * with a built ServiceInfoUi or Failure with an optional message. trackEvent lets the caller send
 * analytics through the same provider-based AnalyticsApi.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R as ui_R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.personal_account_impl.domain.models.ServiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceType
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceInfoUseCase
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.ServiceInfoUi
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder.ServiceInfoUiBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class ServiceInfoViewModel @Inject constructor(
    private val getServiceInfoUseCase: GetServiceInfoUseCase,
    private val serviceInfoUiBuilder: Provider<ServiceInfoUiBuilder>,
    private val resourceProvider: ResourceProvider.Extension,
    private val analyticsApi: Provider<AnalyticsApi>
) : ViewModel() {
    /**
     * Written only through postValue inside this class; outside code reads the immutable view
     * below.
     */
    private val _serviceState = MutableLiveData<UIState<ServiceInfoUi>>()
    val serviceState: LiveData<UIState<ServiceInfoUi>> = _serviceState.getImmutable()

    internal fun trackEvent(
        event: BaseEvent,
        params: Bundle = bundleOf()
    ) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, params)
    }

    /**
     * Returns the launched Job so the caller can cancel or wait on it; the load runs in
     * viewModelScope and is cancelled when the ViewModel is cleared.
     */
    internal fun getTariffInfo(tariffId: Int?, serviceType: ServiceType?): Job = viewModelScope.launch {
        // postValue hands the value to the main thread; if Loading and the result are both posted
        // before it runs, observers see only the result.
        _serviceState.postValue(UIState.Loading)
        // Either id missing gives a Failure with a null message without calling the use case.
        if (serviceType == null || tariffId == null) {
            setServiceFailureState()
        } else {
            // Failure passes the server's error text, NoInternet a fixed no-internet resource
            // string, and Success the model, which may still be null.
            when (val result = getServiceInfoUseCase.invoke(tariffId, serviceType)) {
                is Result.Failure -> setServiceFailureState(result.errorBodyMessage)
                is Result.NoInternet -> setServiceFailureState(
                    resourceProvider.string(
                        ui_R.string.error_state_no_internet_subtitle
                    )
                )
                is Result.Success -> setServiceInfoUiState(result.value)
            }
        }
    }

    private fun setServiceFailureState(msg: String? = null) {
        _serviceState.postValue(UIState.Failure(msg))
    }

    /**
     * A null model counts as failure with no message; otherwise the builder, fetched from its
     * Provider, turns the model into the UI item.
     */
    private fun setServiceInfoUiState(serviceInfoModel: ServiceInfoModel?) {
        if (serviceInfoModel == null) {
            setServiceFailureState()
        } else {
            _serviceState.postValue(
                UIState.Success(
                    serviceInfoUiBuilder.get().build(serviceInfoModel)
                )
            )
        }
    }
}
