/*
 * Runs the screen that orders an authorization call to the user's handset. It exposes a dialog
 * state stream and an event that tells the view to open code entry. On creation it logs analytics
 * and registers orderCall as the state builder's retry action. orderCall posts a loading state,
 * then runs the use case in viewModelScope. It maps Success, Failure or NoInternet to a dismiss
 * plus the event, an error dialog or a no-internet dialog.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.yard_impl.domain.usecase.auth.ordercall.OrderCallToHandsetUseCase
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class YardAuthCallViewModel @Inject constructor(
    private val authStateBuilder: YardAuthStateBuilder,
    private val orderCallUseCase: OrderCallToHandsetUseCase,
    private val analytics: Provider<AnalyticsApi>,
    userSession: UserSessionFeatureApi,
) : ViewModel() {

    /**
     * States arrive through postValue, so if two are posted before the main thread runs, observers
     * may see only the latest.
     */
    private val _callOrderState = MutableLiveData<DialogState>()
    val callOrderState: LiveData<DialogState>
        get() = _callOrderState.immutable

    /**
     * Read once at construction; a null address falls back to an empty string.
     */
    val address = userSession.addressUserInfo().address?.flatString ?: String.empty()

    val onShowCode = SingleLiveEvent<Unit>()

    init {
        trackEvent(AnalyticsEvent.YARD_AUTH_CALL_HANDSET)
        trackScreen(ScreenEvent.YARD_AUTH_CALL_HANDSET)
        // Retrying from an error dialog re-enters orderCall, which shows loading again and
        // launches a fresh request.
        authStateBuilder.setRetryDelegate { orderCall() }
    }

    internal fun orderCall() {
        setDialogState(authStateBuilder.buildLoadingState(R.string.yard_code_label_wait))

        trackEvent(AnalyticsEvent.YARD_AUTH_HANDSET_ORDER_CLICK)

        // An exception from the use case is only logged, and no further state is posted after
        // loading.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(YardAuthCallViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }
        viewModelScope.launch(exceptionHandler) {
            val result = orderCallUseCase()
            if (result is Result.Success) {
                // A Success carrying a null value posts nothing, so the loading state stays.
                result.value?.let { onSuccess() }
            }
            if (result is Result.Failure) {
                onFailure()
            }
            if (result is Result.NoInternet) {
                onNoInternet()
            }
        }
    }

    private fun onSuccess() {
        // Dismiss is posted before the event fires.
        setDialogState(DialogState.Dismiss)
        onShowCode.call()
    }

    private fun onFailure() {
        setDialogState(
            authStateBuilder.buildErrorState(
                title = R.string.yard_auth_call_error_title,
                subtitle = R.string.yard_auth_call_error_subtitle
            )
        )
        trackEvent(AnalyticsEvent.YARD_AUTH_HANDSET_WRONG_GENERATE_CODE)
    }

    /**
     * The error has no title, only the no-internet message as subtitle.
     */
    private fun onNoInternet() =
        setDialogState(authStateBuilder.buildErrorState(null, R.string.yard_no_internet))

    private fun setDialogState(dialogState: DialogState) =
        _callOrderState.postValue(dialogState)

    /**
     * The analytics API is fetched from the Provider on every call and runs on the caller's
     * thread.
     */
    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackScreen(event: ScreenEvent) {
        // Unlike trackEvent, screen tracking runs in a coroutine, so its failures are logged
        // instead of propagating.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(YardAuthCallViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }
        viewModelScope.launch(exceptionHandler) {
            analytics.get().trackApi().trackScreen(event)
        }
    }
}
