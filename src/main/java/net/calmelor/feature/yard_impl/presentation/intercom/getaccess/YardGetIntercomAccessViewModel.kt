/*
 * Runs the invite-code activation for intercom access and drives its dialog. activateInvite calls
 * the activation scenario in viewModelScope and publishes a loading state, then a success, failure
 * or no-internet state through dialogState. dismiss tells the screen to close. Dialog buttons
 * carry callbacks that post further states or the dismiss flag, so the view only renders states
 * and invokes their delegates. Analytics events are sent at creation and on each outcome, and also
 * on retry or cancel when the error code is 422.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.getaccess

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.getImmutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.domain.scenario.intercom.activateinvite.YardActivateInviteScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import timber.log.Timber

class YardGetIntercomAccessViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val activate: YardActivateInviteScenario,
    private val resourceProvider: ResourceProvider.Extension,
) : ViewModel() {
    /**
     * Starts false and is only ever set to true, by Done on success or Cancel on failure.
     */
    private val _dismiss = MutableLiveData(false)
    val dismiss: LiveData<Boolean>
        get() = _dismiss.getImmutable()

    /**
     * Starts as Dismiss, so no dialog shows until activateInvite posts the loading state.
     */
    private val _dialogState = MutableLiveData<DialogState>(DialogState.Dismiss)
    val dialogState: LiveData<DialogState>
        get() = _dialogState.getImmutable()

    /**
     * Runs once per ViewModel instance, so the view event is not tracked again while the instance
     * is kept.
     */
    init {
        trackEvent(IntercomEvents.YARD_GET_ACCESS_VIEW)
    }

    internal fun activateInvite(code: String) {
        // Failures of the launched coroutine are logged and shown as a generic failure
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            Timber.tag(TAG).w("Activate inviteError")
            // A null code falls through to the unknown-error title and tracks only the generic
            // fail event.
            setDialogState(getFailureState(null))
        }

        viewModelScope.launch(exceptionHandler) {
            setDialogState(getLoadingState())

            // For example, a Failure with errorCode 422 yields the wrong-code title and tracks
            // both the fail event and the wrong-code view event.
            val dialogState = when (val result = activate(code)) {
                is Result.Success -> getSuccessState()
                is Result.Failure -> getFailureState(result.errorCode)
                Result.NoInternet -> getNoInternetState()
            }

            setDialogState(dialogState)
        }
    }

    private fun getLoadingState() = DialogState.Loading(
        subtitle = getString(R.string.yard_code_label_wait),
    )

    /**
     * Tracking happens while the state is built, so it fires once per successful result.
     */
    private fun getSuccessState(): DialogState {
        trackEvent(IntercomEvents.YARD_GET_ACCESS_OK)

        return DialogState.Success(
            title = getString(R.string.yard_code_get_access_success_title),
            secondaryButton = DialogStateButton(
                buttonText = getString(R.string.yard_btn_done),
                buttonDelegate = {
                    setDialogState(DialogState.Dismiss)
                    _dismiss.postValue(true)
                }
            ),
        )
    }

    /**
     * Retry only clears the dialog so the user can enter the code again. Cancel posts dismiss but
     * leaves the dialog state unchanged.
     */
    private fun getFailureState(errorCode: Int?): DialogState {
        trackFailureAccess(errorCode)

        return DialogState.Failure(
            title = getFailureMessage(errorCode),
            primaryButton = DialogStateButton(
                buttonText = getString(R.string.yard_btn_retry),
                buttonDelegate = {
                    setDialogState(DialogState.Dismiss)
                    trackWrongCodeRetry(errorCode)
                }
            ),
            secondaryButton = DialogStateButton(
                buttonText = getString(R.string.yard_btn_cancel),
                buttonDelegate = {
                    _dismiss.postValue(true)
                    trackWrongCodeCancel(errorCode)
                }
            ),
        )
    }

    /**
     * Unlike the other outcomes, this state tracks no analytics and offers no retry.
     */
    private fun getNoInternetState() = DialogState.Failure(
        title = getString(R.string.yard_no_internet),
        secondaryButton = DialogStateButton(
            buttonText = getString(R.string.yard_btn_ок),
            buttonDelegate = { setDialogState(DialogState.Dismiss) }
        ),
    )

    /**
     * Only 404 and 422 get specific titles. Any other code, or null, gets the generic text.
     */
    private fun getFailureMessage(errorCode: Int?) = when (errorCode) {
        404 -> getString(R.string.yard_code_get_access_error_title_num)
        422 -> getString(R.string.yard_code_get_access_error_title_code)
        else -> getString(R.string.yard_unknown_error)
    }

    private fun setDialogState(state: DialogState) {
        // postValue delivers on the main thread later. If several posts happen before delivery,
        // observers see only the last one, so a fast result can replace loading unseen.
        _dialogState.postValue(state)
    }

    private fun getString(@StringRes resId: Int) = resourceProvider.string(resId)

    private fun trackFailureAccess(code: Int?) {
        trackEvent(IntercomEvents.YARD_GET_ACCESS_FAIL)

        if (code == 422) trackEvent(IntercomEvents.YARD_GET_ACCESS_WRONG_CODE_VIEW)
    }

    private fun trackWrongCodeRetry(code: Int?) {
        if (code == 422) trackEvent(IntercomEvents.YARD_GET_ACCESS_WRONG_CODE_RETRY)
    }

    private fun trackWrongCodeCancel(code: Int?) {
        if (code == 422) trackEvent(IntercomEvents.YARD_GET_ACCESS_WRONG_CODE_CANCEL)
    }

    /**
     * The Provider is asked for the analytics API on every event. Callers that pass no bundle send
     * an empty one.
     */
    internal fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    companion object {
        private val TAG = YardGetIntercomAccessViewModel::class.simpleName.orEmpty()
    }
}
