/*
 * Cancels the current plan order from a settings screen and reports the outcome through LiveData,
 * while forwarding analytics events and screens. cancelOder tracks the confirmation and posts
 * Loading. It marks Planning as needing an update, asks the repository to cancel, and maps the
 * Result to a UI state and an error pair. It then starts a separate local planning deletion.
 * Exceptions in each launched coroutine are only logged as warnings.
 */
package net.calmelor.feature.promotions_impl.presenter.settings

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable

import javax.inject.Inject
import javax.inject.Provider

import kotlin.Pair

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.feature.promotions_api.PlanningInfoRepository
import net.calmelor.feature.promotions_api.data.CanceledOrder
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.error.ErrorState

import timber.log.Timber

internal class OrderSettingsViewModel @Inject constructor(
    private val planningRepository: PlanningInfoRepository,
    private val orderSettingsErrorState: OrderSettingsErrorState,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    private val _result = MutableLiveData<UIState<CanceledOrder>>()
    val cancellationResult: LiveData<UIState<CanceledOrder>> get() = _result

    /**
     * Holds the error to show plus an optional server message; the message is null for NoInternet.
     */
    private val _errorState = MutableLiveData<Pair<ErrorState, String?>>()
    val errorState get() = _errorState.getImmutable()

    internal fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        // Runs synchronously on the caller's thread, unlike trackScreen, so an exception here
        // reaches the caller.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun trackScreen(screenEvent: Screen) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> Timber.tag(OrderSettingsViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
        ) {
            analytics.get().trackApi().trackScreen(screenEvent)
        }
    }

    internal fun cancelOder() {
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_APPLICATION_CANCELED_CONFIRM)
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> Timber.tag(OrderSettingsViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty()) }
        ) {
            _result.postValue(UIState.Loading)
            // Set before the request, so it stays true even when cancellation fails or there is no
            // connection.
            Planning.needUpdate = true
            when (val result = planningRepository.cancelOrder()) {
                is Result.Success -> _result.postValue(UIState.Success(result.value))
                is Result.Failure -> {
                    _result.postValue(UIState.Failure())
                    _errorState.postValue(Pair(orderSettingsErrorState.createFailureState(), result.errorBodyMessage))
                }
                is Result.NoInternet -> _errorState.postValue(Pair(ErrorState.NoInternet, null))
            }
            // Reached after every Result branch, but skipped if cancelOrder throws, since the
            // handler then ends this coroutine.
            deletePlanning()
        }
    }

    private fun deletePlanning() {
        // Runs in its own coroutine, so a delete failure is logged and leaves the posted results
        // unchanged.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(OrderSettingsViewModel::class.simpleName ?: "")
                .w("Error on delete planning")
        }) { planningRepository.delete() }
    }

    companion object {
        internal const val ERROR_REASON_KEY = "reason"
        internal const val SELECT_ITEM_KEY = "select_item"
    }
}
