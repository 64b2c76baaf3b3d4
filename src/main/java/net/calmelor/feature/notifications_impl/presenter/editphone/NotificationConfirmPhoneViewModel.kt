/*
 * Drives the phone-confirmation screen: on creation it records an analytics event, and on request
 * it checks a confirmation code through the scenario and turns each result into a UI state that
 * observers read from confirmCode. Both actions run in viewModelScope with a handler that logs any
 * exception as a Timber warning instead of letting it crash the scope.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.common.data.Result
import net.calmelor.common.presentation.UIState
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.data.models.CheckCodeRequest
import net.calmelor.feature.notifications_impl.domain.scenario.data.PersonalDataScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import timber.log.Timber

class NotificationConfirmPhoneViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val scenario: PersonalDataScenario
) : ViewModel() {

    /**
     * Starts as null, so observers get no state until the first code check emits; postValue
     * delivers on the main thread later, and quick successive posts may collapse into the last
     * one.
     */
    private val _confirmSate = MutableLiveData<UIState<Unit>>(null)
    val confirmCode: LiveData<UIState<Unit>>
        get() = _confirmSate.getImmutable()

    init {
        // Runs once per ViewModel instance, so a screen rotation that keeps this ViewModel does
        // not send the event again.
        trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__CONFIRM)
    }

    internal fun trackAnalytics(
        event: NotificationsAnalyticsEvent,
        bundle: Bundle? = null
    ) {
        // Errors are only logged, the coroutine failure does not propagate
        viewModelScope.launch(EmptyCoroutineContext + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // A null message is swapped for an empty string so the warning is still written.
                val message = exception.message ?: String.empty()
                Timber.tag(NotificationConfirmPhoneViewModel::class.simpleName ?: "").w(message)
            }
        }) {
            analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
        }
    }

    /**
     * Each call starts its own collection and earlier ones are not cancelled, so overlapping calls
     * can post interleaved states.
     */
    internal fun confirmPhoneByCode(request: CheckCodeRequest) {
        // Errors are only logged, the coroutine failure does not propagate
        viewModelScope.launch(EmptyCoroutineContext + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val message = exception.message ?: String.empty()
                Timber.tag(NotificationConfirmPhoneViewModel::class.simpleName ?: "").w(message)
            }
        }) {
            scenario.checkConfirmCode(request).collect {
                when (it) {
                    is Result.Success -> _confirmSate.postValue(UIState.Success(it.value))
                    is Result.Failure -> _confirmSate.postValue(UIState.Failure(it.errorBodyMessage ?: String.empty()))
                    is Result.NoInternet -> _confirmSate.postValue(UIState.Failure(null))
                }
            }
        }
    }
}
