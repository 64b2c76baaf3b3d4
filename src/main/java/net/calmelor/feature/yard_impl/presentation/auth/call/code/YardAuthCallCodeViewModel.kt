/*
 * Drives the call-code confirmation step: the screen sets code, calls sendVerificationCode and
 * observes codeAcceptedState and three one-shot events. Results from SendCallCodeUseCase become
 * dialog states plus analytics events. The init block registers callbacks on the state builder
 * that fire onTryAgain and onFinish. Dialog updates use postValue, so they can come from any
 * thread.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call.code

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable

import javax.inject.Inject
import javax.inject.Provider

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.yard_impl.domain.usecase.auth.sendcallcode.SendCallCodeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent

class YardAuthCallCodeViewModel @Inject constructor(
    private val authStateBuilder: YardAuthStateBuilder,
    private val sendCallCode: SendCallCodeUseCase,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {
    /**
     * Starts holding null, which observers receive before any dialog is posted.
     */
    private val _codeAcceptedState = MutableLiveData<DialogState>(null)
    val codeAcceptedState: LiveData<DialogState>
        get() = _codeAcceptedState.immutable
    val onFinish = SingleLiveEvent<Unit?>()
    val onTryAgain = SingleLiveEvent<Unit?>()
    val onNoInternet = SingleLiveEvent<Unit?>()
    /**
     * Read inside the launched coroutine, so it should hold the entered code before
     * sendVerificationCode is called.
     */
    var code: String = String.empty()

    init {
        trackScreen(ScreenEvent.YARD_AUTH_ENTER_CODE)
        // The builder keeps these callbacks; when invoked they fire the retry and finish events.
        authStateBuilder.apply {
            this.setRetryDelegate {
                onTryAgain.call()
            }
            this.setSuccessDelegate {
                onFinish.call()
            }
        }
    }

    internal fun sendVerificationCode() {
        // The loading state is posted before the request starts.
        setDialogState(authStateBuilder.buildLoadingState())
        trackEvent(AnalyticsEvent.YARD_AUTH_HANDSET_CONFIRM_CLICK)
        // An exception from the use case is only logged by this handler, so no later state
        // replaces the loading dialog.
        viewModelScope.launch(
            EmptyCoroutineContext + SendVerificationCodeExceptionHandler()
        ) {
            val result = sendCallCode(code)
            // These are separate type checks: a Success with a null value, or any other result
            // type, posts nothing after loading.
            if (result is Result.Success) {
                result.value?.let { onSuccess(it) }
            }
            if (result is Result.NoInternet) onNoInternet()
            if (result is Result.Failure) onFailure(result.errorCode)
        }
    }

    /**
     * False is handled as a failure with no error code, which selects the generic title and
     * subtitle.
     */
    private fun onSuccess(success: Boolean) {
        when (success) {
            true -> setSuccessState()
            else -> onFailure(null)
        }
    }

    private fun setSuccessState() {
        setDialogState(authStateBuilder.buildSuccessState())
        trackEvent(AnalyticsEvent.YARD_AUTH_HANDSET_SUCCESS)
        trackScreen(ScreenEvent.YARD_AUTH_CALL_HANDSET_SUCCESS)
    }

    /**
     * Example: errorCode 422 gives the wrong-code title and no subtitle, while null or any other
     * code gives the generic title and subtitle.
     */
    private fun onFailure(errorCode: Int?) {
        setDialogState(
            authStateBuilder.buildErrorState(
                getFailureTitleResId(errorCode),
                getFailureSubtitleResId(errorCode)
            )
        )
        trackEvent(AnalyticsEvent.YARD_AUTH_HANDSET_FAIL)
        trackScreen(ScreenEvent.YARD_AUTH_CALL_HANDSET_FAIL)
    }

    private fun onNoInternet() {
        // The dialog is dismissed before the event fires, so the loading dialog does not stay on
        // screen.
        setDialogState(DialogState.Dismiss)
        onNoInternet.call()
    }

    private fun setDialogState(state: DialogState) {
        // If several values are posted before the main thread runs, only the last one is
        // delivered.
        _codeAcceptedState.postValue(state)
    }

    @StringRes
    private fun getFailureTitleResId(errorCode: Int?): Int = when (errorCode) {
        UNPROCESSABLE_ENTITY_STATUS_CODE -> R.string.yard_auth_call_wrong_code_title
        else -> R.string.yard_auth_call_code_error_title
    }

    @StringRes
    private fun getFailureSubtitleResId(errorCode: Int?): Int? = when (errorCode) {
        UNPROCESSABLE_ENTITY_STATUS_CODE -> null
        else -> R.string.yard_auth_call_code_error_subtitle
    }

    /**
     * Runs on the caller's thread, and the analytics API is obtained from the Provider on each
     * call.
     */
    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackScreen(event: ScreenEvent) {
        // Runs in a coroutine whose failures are only logged.
        viewModelScope.launch(EmptyCoroutineContext + TrackScreenExceptionHandler()) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    companion object {
        /**
         * Matched against Result.Failure.errorCode; 422 is the HTTP Unprocessable Entity status.
         */
        private const val UNPROCESSABLE_ENTITY_STATUS_CODE = 422
    }
}
