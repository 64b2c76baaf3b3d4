/*
 * Drives key activation from the app. It pulls a key uid out of a list of urls, sends it to the
 * add-key use case and exposes the resulting dialog state as read-only LiveData. The init block
 * configures the injected AddKeyNfcStateBuilder for the APP variant and makes its cancel action
 * dismiss the dialog, and every non-dismiss state posted later comes from that builder.
 * activateKey posts loading, waits for the first Result, then posts a success or failure state.
 * For either outcome it also records an analytics event that distinguishes QR scanning from manual
 * entry.
 */
package net.calmelor.feature.keys_activation_impl.presenter.app

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_activation_impl.analytics.ActivationEvent
import net.calmelor.feature.keys_activation_impl.data.KeyActivationVariant
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilder
import net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc.AddKeyUseCase
import net.calmelor.feature.keys_activation_impl.presenter.nfc.NfcActivationViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.nfc.convertDecimalUidToHex
import timber.log.Timber

class AppActivationViewModel @Inject constructor(
    private val addKeyUseCase: AddKeyUseCase,
    private val addKeyNfcStateBuilder: AddKeyNfcStateBuilder,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    companion object {
        /**
         * Matched as a plain substring, so it is found anywhere in the url, not only as a separate
         * query parameter.
         */
        private const val KEY_ID = "keyuid="
    }

    private val _activateState: MutableLiveData<DialogState> = MutableLiveData()
    val activateState get() = _activateState.getImmutable()

    init {
        // This must run before any state is built, so that the builder's states carry the APP
        // variant and cancelling routes back to dismissDialog.
        addKeyNfcStateBuilder
            .setCancelDelegate { dismissDialog() }
            .setActivationVariant(KeyActivationVariant.APP)
    }

    // Returns the keyuid parameter value from the first url that contains it
    fun extractKeyUid(urls: List<String>): String? {
        for (url in urls) {
            val uidIndex = url.indexOf(KEY_ID)
            if (uidIndex != -1) {
                // For "x?keyuid=42&t=1", uidIndex is 2 and the '&' search starts at 9 and finds
                // 11, so substring(9, 11) gives "42". Without a '&' the value runs to the end, and
                // a url ending in "keyuid=" yields an empty string rather than null.
                var uidEnd = url.indexOf('&', uidIndex + KEY_ID.length)
                if (uidEnd == -1) uidEnd = url.length

                return url.substring(uidIndex + KEY_ID.length, uidEnd)
            }
        }
        return null
    }

    fun activateKey(uid: String, withScanner: Boolean) {
        // An exception thrown inside the coroutine, including from the uid conversion or the use
        // case, is only logged as a warning, and no further state is posted for it.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NfcActivationViewModel::class.simpleName.orEmpty()).w(throwable.message ?: String.empty())
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // postValue can be called from any thread, and the loading state shows progress while
            // the request is pending.
            _activateState.postValue(addKeyNfcStateBuilder.buildLoading())

            // The decimal uid is converted to hex first, and first() suspends until the use case
            // emits one Result and then stops collecting.
            when (val response = addKeyUseCase(convertDecimalUidToHex(uid)).first()) {
                is Result.Success -> {
                    // A success whose value is null tracks no event and posts nothing, which
                    // leaves the loading state in place.
                    response.value?.run {
                        if (withScanner) {
                            trackEvent(ActivationEvent.YARD_KEY_BIND_APP_Q_R_SCAN_SUCCESS)
                        } else {
                            trackEvent(ActivationEvent.YARD_KEY_BIND_APP_MANUAL_ENTRY_SUCCESS)
                        }
                        _activateState.postValue(addKeyNfcStateBuilder.buildOnSuccess(this))
                    }
                }

                is Result.Failure -> {
                    // The failure event mirrors the success branch: withScanner selects the
                    // QR-scan event, otherwise the manual-entry event is sent.
                    if (withScanner) {
                        trackEvent(ActivationEvent.YARD_KEY_BIND_APP_Q_R_SCAN_FAIL)
                    } else {
                        trackEvent(ActivationEvent.YARD_KEY_BIND_APP_MANUAL_ENTRY_FAIL)
                    }
                    _activateState.postValue(addKeyNfcStateBuilder.buildOnFailure(response.errorMessage))
                }

                // Without internet nothing is posted, as with a null success.
                is Result.NoInternet -> Unit
            }
        }
    }

    /**
     * Also invoked as the state builder's cancel delegate, which is registered in init.
     */
    internal fun dismissDialog() {
        _activateState.postValue(DialogState.Dismiss)
    }

    internal fun trackEvent(eventType: ActivationEvent, eventParams: Bundle = Bundle()) {
        // The Provider resolves the analytics API on each call rather than at construction, and an
        // empty Bundle is sent when no parameters are given.
        analytics.get().trackApi().trackAnalyticsEvent(eventType, eventParams)
    }
}
