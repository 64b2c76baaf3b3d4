/*
 * Backs the connection-processing pages. It sends analytics events and screen views to the
 * analytics API, records the current ConnectionPage through a use case, and asks tech support for
 * a callback. The result of that request is published as a UIState in callbackResult. Coroutine
 * work runs in viewModelScope under a handler that logs failures as warnings, tagged with this
 * class's name, so they do not crash the app.
 */
package net.calmelor.feature.promotions_impl.presenter.processing

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCurrentPageUseCase
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class ConnectionPageViewModel @Inject constructor(
    private val updateCurrentPageUseCase: UpdateCurrentPageUseCase,
    private val techSupportFeatureApi: TechSupportFeatureApi,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    internal fun trackEvent(
        event: BaseEvent,
        bundle: Bundle = Bundle(),
    ) {
        // Provider.get() is called per event, so the analytics API is not obtained when the
        // ViewModel is built.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun trackAnalytics(
        event: BaseEvent,
        bundle: Bundle = Bundle(),
    ) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    /**
     * Returns the launched Job so a caller can cancel or join the screen-tracking call.
     */
    internal fun trackScreen(screenEvent: Screen): Job = viewModelScope.launch(
        EmptyCoroutineContext + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Falls back to an empty string when the exception has no message, so the warning
                // is still logged.
                val message = exception.message ?: String.empty()
                Timber.tag(ConnectionPageViewModel::class.simpleName ?: "").w(message)
            }
        }
    ) {
        analytics.get().trackApi().trackScreen(screenEvent)
    }

    internal fun updateCurrentPage(connectionPage: ConnectionPage) {
        updateCurrentPageUseCase(connectionPage)
    }

    /**
     * Starts as null, so observers see no result until the first callback request emits.
     */
    private val _callbackResult = MutableLiveData<UIState<Unit>?>(null)
    /**
     * Exposes a read-only view, so only this ViewModel posts results.
     */
    val callbackResult: LiveData<UIState<Unit>?> get() = _callbackResult.immutable

    /**
     * Each call starts its own collector, and all of them post into the same LiveData. The latest
     * emission is what observers end up seeing.
     */
    internal fun createCallback(type: String) {
        viewModelScope.launch(
            EmptyCoroutineContext + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    val message = exception.message ?: String.empty()
                    Timber.tag(ConnectionPageViewModel::class.simpleName ?: "").w(message)
                }
            }
        ) {
            // createCallback() returns a function, which is called with the type. Success keeps
            // its value, Failure keeps its error message, and NoInternet becomes a Failure with no
            // message. postValue works off the main thread, but rapid posts may merge into one.
            techSupportFeatureApi.createCallback()(type).collect { result ->
                when (result) {
                    is Result.Success -> _callbackResult.postValue(UIState.Success(result.value))
                    is Result.Failure -> _callbackResult.postValue(UIState.Failure(result.errorBodyMessage))
                    is Result.NoInternet -> _callbackResult.postValue(UIState.Failure())
                }
            }
        }
    }
}
