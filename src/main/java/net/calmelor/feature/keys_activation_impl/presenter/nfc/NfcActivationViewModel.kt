/*
 * Runs the NFC key activation flow for one scanned tag uid and publishes dialog states through
 * `activateState`. `activateKey` posts a loading state, then takes the first result of the add-key
 * use case. It maps success or failure through the state builder into the next dialog state and
 * logs analytics along the way. The `isActivationLocked` flag keeps a single request in flight at
 * a time and is cleared on completion or on a thrown error. `init` wires the builder so that
 * cancelling the dialog posts `DialogState.Dismiss`.
 */
package net.calmelor.feature.keys_activation_impl.presenter.nfc

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_activation_impl.analytics.ActivationAnalyticsEvent
import net.calmelor.feature.keys_activation_impl.analytics.ActivationEvent
import net.calmelor.feature.keys_activation_impl.data.KeyActivationVariant
import net.calmelor.feature.keys_activation_impl.data.KeyError
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilder
import net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc.AddKeyUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class NfcActivationViewModel @Inject constructor(
    remoteSettingsConfigManager: RemoteSettingsConfigManager,
    private val addKeyUseCase: AddKeyUseCase,
    private val addKeyNfcStateBuilder: AddKeyNfcStateBuilder,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * True from the start of `activateKey` until its coroutine finishes or its exception handler
     * runs.
     */
    private var isActivationLocked = false
    var screenParams: Map<String, Any> = emptyMap()

    /**
     * Read once when the view model is created and not refreshed afterwards.
     */
    val activationInAppEnabled = remoteSettingsConfigManager.getSmartKeysActivationInAppEnabled()

    private val _activateState = MutableLiveData<DialogState>()
    val activateState: LiveData<DialogState> get() = _activateState.immutable

    init {
        // Screen-view event carrying `is_nfc` = `CONFIRMED_STATE`.
        trackEvent(ActivationEvent.YARD_KEY_BIND_SCREEN_VIEW, bundleOf("is_nfc" to CONFIRMED_STATE))
        addKeyNfcStateBuilder
            .setCancelDelegate(::dismissDialog)
            .setActivationVariant(KeyActivationVariant.NFC)
    }

    internal fun trackEvent(event: ActivationAnalyticsEvent) {
        analytics.get().trackApi().trackEvent(event)
    }

    internal fun activateKey(uid: String) {
        // Ignore repeated scans while an activation request is running
        if (isActivationLocked) {
            return
        } else {
            isActivationLocked = true
        }
        // `postValue` allows posting from any thread, but values posted before the main thread
        // handles them collapse, so only the latest one is delivered.
        _activateState.postValue(addKeyNfcStateBuilder.buildLoading())
        trackEvent(ActivationAnalyticsEvent.NFC_START)
        viewModelScope
            .launch(
                EmptyCoroutineContext + CoroutineExceptionHandler { _, throwable ->
                    Timber.tag(NfcActivationViewModel::class.simpleName.orEmpty())
                        .w(throwable.message ?: String.empty())
                    dismissDialog()
                    isActivationLocked = false
                }
            ) {
                // Only the first emission is used. If the flow completes without emitting,
                // `first()` throws, and the handler above takes over.
                val result = addKeyUseCase.invoke(uid).first()
                if (result is Result.Success) {
                    // A `Success` with a null value posts nothing, so the loading state stays
                    // shown.
                    result.value?.let { activateKeyBody ->
                        _activateState.postValue(addKeyNfcStateBuilder.buildOnSuccess(activateKeyBody))
                    }
                }
                if (result is Result.Failure) {
                    val errorMessage = result.errorMessage
                    trackError(errorMessage)
                    _activateState.postValue(addKeyNfcStateBuilder.buildOnFailure(errorMessage))
                }
                // Cleared only after the result state is posted, so scans that arrive mid-request
                // are dropped, not queued.
                isActivationLocked = false
            }
    }

    internal fun dismissDialog() {
        _activateState.postValue(DialogState.Dismiss)
    }

    /**
     * The bundle defaults to empty, so events can be tracked without parameters.
     */
    internal fun trackEvent(event: ActivationEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    private fun trackError(message: String?) {
        // Only these three `KeyError` states produce an analytics event. Any other message,
        // including null, tracks nothing.
        when (message) {
            KeyError.NOT_FOUND.state -> trackEvent(ActivationAnalyticsEvent.FAIL_UNKNOWN_KEY)
            KeyError.ALREADY_ACTIVATE.state -> trackEvent(ActivationAnalyticsEvent.FAIL_ALREADY_ACTIVATE)
            KeyError.ALREADY_ADDED.state -> trackEvent(ActivationAnalyticsEvent.FAIL_ALREADY_BIND)
        }
    }

    companion object {
        const val CONFIRMED_STATE = "1"
    }
}
