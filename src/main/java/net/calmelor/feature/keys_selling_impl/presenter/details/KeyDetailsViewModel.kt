/*
 * Backs a key details screen: it renames a key, switches its notifications, loads a recommended
 * pay value and builds the display model for a key. Each network action runs in viewModelScope
 * through launchCatching, collects the use case's Result flow and turns Success, NoInternet and
 * Failure into one-shot SingleLiveEvent posts, with resource strings filling in missing messages.
 * The key name lives in a StateFlow shown as LiveData. Analytics go through an AnalyticsApi
 * fetched from its Provider on each event.
 */
package net.calmelor.feature.keys_selling_impl.presenter.details

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.toInt
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_selling_impl.analytics.KeysSellingEvent
import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.feature.keys_selling_impl.data.KeyDetailsUi
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilder
import net.calmelor.feature.keys_selling_impl.domain.usecase.getSubsRecommendedPay.GetSubsRecommendedPayUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.renameKey.RenameKeyUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.switchNotifications.SwitchKeyNotificationsUseCase
import net.calmelor.feature.keys_selling_impl.presenter.getHideKeyId
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import timber.log.Timber

class KeyDetailsViewModel @Inject constructor(
    private val renameKeyUseCase: RenameKeyUseCase,
    private val switchKeyNotificationsUseCase: SwitchKeyNotificationsUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val keyStateBuilder: PayKeyStateBuilder,
    private val getSubsRecommendedPayUseCase: GetSubsRecommendedPayUseCase,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    companion object {
        private const val TAG = "KeyDetailsViewModel"
        private const val ANALYTICS_PARAM_SWITCH_KEY = "state"
        /**
         * Inclusive range of five codes (500 to 504); a rename failure with one of these codes
         * drops the server's body text so the default error string is shown instead.
         */
        private val HTTP_SERVER_ERRORS_RANGE = 500..504
    }

    /**
     * Holds an empty string until setKeyName is called.
     */
    private val _keyName: MutableStateFlow<String> =
        MutableStateFlow(String.empty())
    /**
     * The getter calls asLiveData on every access, so each read returns a new LiveData wrapper
     * over the same flow.
     */
    val keyName: LiveData<String>
        get() = _keyName.asLiveData()
    val onRenameSucceed: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val onRenameFailed: SingleLiveEvent<String> = SingleLiveEvent()
    val onNotificationsSwitchedSucceed: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val onNotificationsSwitchedFailed: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Stays null until a Success with a non-null value arrives; later values overwrite it, and
     * failures leave the last value in place.
     */
    var recommendedPay: String? = null

    /**
     * Passes a fixed true flag and hands retryDelegate through unchanged to the state builder.
     */
    fun getFailedDialogState(retryDelegate: (DialogState) -> Unit): DialogState.Failure {
        return keyStateBuilder.buildFail(true, retryDelegate)
    }

    /**
     * Both null and "" fall back to the localized key_name_fallback text; tryEmit on a
     * MutableStateFlow does not fail, so the value is always stored.
     */
    internal fun setKeyName(name: String?) {
        val result = if (name.isNullOrEmpty()) {
            resourceProvider.string(R.string.key_name_fallback)
        } else {
            name
        }

        _keyName.tryEmit(result)
    }

    /**
     * Only a Success with a non-null value changes state; NoInternet and Failure results are
     * dropped without any event.
     */
    internal fun loadRecommendedPay() {
        viewModelScope.launchCatching {
            getSubsRecommendedPayUseCase().collect { result ->
                if (result is Result.Success) {
                    result.value?.let { value ->
                        recommendedPay = value
                    }
                }
            }
        }
    }

    /**
     * Every result the flow emits is routed separately; a Success whose value is null posts
     * nothing.
     */
    internal fun renameKey(id: String, newName: String) {
        viewModelScope.launchCatching {
            renameKeyUseCase(id, newName).collect { result ->
                if (result is Result.Success) {
                    result.value?.let { value ->
                        onRenameSuccess(value)
                    }
                }

                if (result is Result.NoInternet) {
                    onRenameNoInternet()
                }

                if (result is Result.Failure) {
                    // Holds a message or null, not a boolean: errorCode 503 gives null and so the
                    // default error, while errorCode 400 with body "Name taken" shows "Name
                    // taken".
                    val isHttpError = getHttpErrorMessage(
                        result.errorBodyMessage,
                        result.errorCode
                    )

                    onRenameFailure(isHttpError)
                }
            }
        }
    }

    /**
     * A reply whose result flag is false becomes a failure carrying the server's message, which
     * may itself be null.
     */
    private fun onRenameSuccess(result: KeyDefaultApiResult) {
        if (result.result) {
            onRenameSucceed.call()
            trackEvent(KeysSellingEvent.KEYS_CHANGE_NAME_KEY_SUCCESS)
        } else {
            onRenameFailure(result.message)
        }
    }

    /**
     * Only null is replaced by the default string; an empty message is posted as is.
     */
    private fun onRenameFailure(message: String? = null) {
        val errorMessage = if (message == null) {
            resourceProvider.string(R.string.key_details_default_error)
        } else {
            message
        }

        // postValue lets this run from whatever thread the flow collects on.
        onRenameFailed.postValue(errorMessage)
        trackEvent(KeysSellingEvent.KEYS_CHANGE_NAME_KEY_FAIL)
    }

    /**
     * Reuses the rename failure channel but tracks no analytics event, only a debug log.
     */
    private fun onRenameNoInternet() {
        val message = resourceProvider.string(R.string.key_no_internet)

        onRenameFailed.postValue(message)
        Timber.tag(TAG).d(message)
    }

    /**
     * The click event below is tracked right after the launch, before any result and whatever the
     * outcome.
     */
    internal fun switchKeyNotifications(id: String, notify: Boolean) {
        viewModelScope.launchCatching {
            switchKeyNotificationsUseCase(id, notify).collect { result ->
                if (result is Result.Success) {
                    result.value?.let { value ->
                        onNotificationsSwitchedSuccess(value)
                    }
                }

                if (result is Result.NoInternet) {
                    onNotificationsSwitchedNoInternet()
                }

                if (result is Result.Failure) {
                    // Any server failure maps to the same generic notification error; its error
                    // code and body are ignored.
                    onNotificationsSwitchedFailure()
                }
            }
        }

        val bundle = bundleOf(
            ANALYTICS_PARAM_SWITCH_KEY to notify.toInt()
        )

        trackEvent(
            event = KeysSellingEvent.KEYS_SETTINGS_SWITCH_NOTIFICATION_CLICK,
            bundle = bundle
        )
    }

    private fun onNotificationsSwitchedSuccess(result: KeyDefaultApiResult) {
        // A false result flag is treated exactly like a Failure result.
        if (result.result) {
            onNotificationsSwitchedSucceed.call()
        } else {
            onNotificationsSwitchedFailure()
        }
    }

    private fun onNotificationsSwitchedFailure() {
        val message = resourceProvider.string(R.string.key_details_notification_error)

        onNotificationsSwitchedFailed.postValue(message)
    }

    private fun onNotificationsSwitchedNoInternet() {
        val message = resourceProvider.string(R.string.key_no_internet)

        onNotificationsSwitchedFailed.postValue(message)
    }

    /**
     * Colour and status text are both chosen from isPayed: positive colour and key_payed text when
     * true, negative colour and key_not_payed text when false.
     */
    fun getUiState(key: Key, context: Context): KeyDetailsUi {
        val viewId = key.id.getHideKeyId(context)

        return KeyDetailsUi(
            name = key.name,
            hiddenId = viewId,
            payedColor = getStatusColor(key.isPayed),
            payedText = getStatusText(key.isPayed),
            isPayed = key.isPayed,
            notify = key.notify
        )
    }

    internal fun trackEvent(
        event: KeysSellingEvent,
        bundle: Bundle = Bundle()
    ) {
        // The provider is asked for the AnalyticsApi on every call.
        analytics.get().trackApi().trackAnalyticsEvent(event = event, bundle = bundle)
    }

    private fun getStatusColor(keyIsPayed: Boolean): Int {
        return resourceProvider.color(
            if (keyIsPayed) {
                R.color.colorTextPositive
            } else {
                R.color.colorTextNegative
            }
        )
    }

    private fun getStatusText(keyIsPayed: Boolean): String {
        return resourceProvider.string(
            if (keyIsPayed) {
                R.string.key_payed
            } else {
                R.string.key_not_payed
            }
        )
    }

    private fun getHttpErrorMessage(
        errorBodyMessage: String?,
        errorCode: Int?
    ): String? {
        // A null errorCode, or one outside 500 to 504, keeps the body message: 404 with a body
        // returns that body, while 502 returns null.
        return if (errorCode != null && errorCode in HTTP_SERVER_ERRORS_RANGE) {
            null
        } else {
            errorBodyMessage
        }
    }

    // Launches the block, logging an uncaught exception as a warning instead of crashing.
    private fun CoroutineScope.launchCatching(block: suspend CoroutineScope.() -> Unit) {
        // The handler receives only exceptions that escape the launched coroutine; an exception
        // with a null message is logged as an empty string.
        val handler = CoroutineExceptionHandler { _, exception ->
            val message = exception.message ?: String.empty()
            Timber.tag(KeyDetailsViewModel::class.simpleName ?: "").w(message)
        }

        // Adding EmptyCoroutineContext leaves the context as just the handler on top of the
        // scope's own context.
        launch(EmptyCoroutineContext + handler, block = block)
    }
}
