/*
 * Loads the promo list once, when the view model is created, and exposes it as a state flow that
 * starts as Loading and becomes Success or Failure. It also forwards analytics events to the
 * analytics API.
 */
package net.calmelor.feature.promos_impl.presenter

import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.promos_impl.data.model.PromosModel
import net.calmelor.feature.promos_impl.domain.GetPromosListUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class PromosViewModel @Inject constructor(
    private val getPromosListUseCase: GetPromosListUseCase,
    private val analyticsAPi: Provider<AnalyticsApi>,
) : ViewModel() {
    /**
     * The list is converted to a SnapshotStateList so that Compose can observe changes to
     * individual items, not only a replaced state.
     */
    private val _promosState = MutableStateFlow<UIState<SnapshotStateList<PromosModel>>>(UIState.Loading)
    val promosState: StateFlow<UIState<SnapshotStateList<PromosModel>>> = _promosState

    init {
        getPromosList()
    }

    private fun getPromosList(): Job = viewModelScope.launch {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. A Success
        // with a null value emits nothing, and the state stays Loading.
        when (val result = getPromosListUseCase()) {
            is Result.Success -> result.value?.let { list -> _promosState.emit(UIState.Success(list.toMutableStateList())) }
            is Result.Failure -> _promosState.emit(UIState.Failure(result.errorMessage))
            // NoInternet is matched by equality rather than by type and is shown as a Failure with
            // a fixed message.
            Result.NoInternet -> _promosState.emit(UIState.Failure("No internet connection"))
        }
    }

    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        // The Provider is resolved on each call, so AnalyticsApi is only obtained when the first
        // event is tracked.
        analyticsAPi.get().trackApi().trackAnalyticsEvent(event, params)
    }
}
