/*
 * Runs an NFC authorization dialog: sendUid passes a scanned UID to SendNfcUidUseCase and maps the
 * returned Result to a DialogState from YardAuthStateBuilder, which is posted to authState. The
 * shared flag uidSent is recomputed by setState on every state change and decides whether sendUid
 * may run again. A success registers a callback that switches dismiss to true. Analytics calls are
 * made on creation and on the success and failure outcomes.
 */
package net.calmelor.feature.yard_impl.presentation.auth.nfc

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.yard_impl.domain.usecase.auth.sendnfcuid.SendNfcUidUseCase
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.models.Result
import timber.log.Timber

internal class YardAuthNfcViewModel @Inject constructor(
  private val authStateBuilder: YardAuthStateBuilder,
  private val sendNfcUidUseCase: SendNfcUidUseCase,
  private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

  // region Live data
  private val _authState = MutableLiveData<DialogState>()
  val authState = _authState.getImmutable()

  /**
   * Starts as false and becomes true only through the callback registered in onSuccess.
   */
  private val _dismiss = MutableLiveData(false)
  val dismiss = _dismiss.getImmutable()
  // endregion

  // region Public properties
  var uidSent = false
  // endregion

  // region Life cycle
  init {
    // Runs once for each ViewModel instance, so the entry is counted once per instance rather than
    // once per scan.
    trackEvent(AnalyticsEvent.YARD_AUTH_NFC)
    trackScreen(ScreenEvent.YARD_AUTH_NFC)
  }
  // endregion

  // region Public methods
  internal fun sendUid(uid: String) {
    if (uidSent) return

    // Posting Loading sets uidSent to true before the coroutine starts, so a second scan that
    // arrives meanwhile returns at the guard.
    setState(authStateBuilder.buildLoadingState())

    // If the use case throws, the handler only logs a warning, so the state is left at Loading and
    // uidSent stays true.
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
      Timber.tag(YardAuthNfcViewModel::class.simpleName.orEmpty()).w(throwable.message ?: String.empty())
    }) {
      val result = sendNfcUidUseCase.invoke(uid)
      // Success counts only when its value is non-null; a Success holding null goes to onFailure
      // on the next check.
      if (result is Result.Success &&
          result.value != null
      ) onSuccess()
      if (result is Result.Failure || (result is Result.Success && result.value == null)) onFailure()
      if (result is Result.NoInternet) onNoInternet()
    }
  }
  // endregion

  // region Private methods
  private fun onSuccess() {
    // The callback is registered on the builder before the success state is built, and it posts
    // true to dismiss.
    authStateBuilder.setSuccessDelegate { _dismiss.postValue(true) }
    setState(authStateBuilder.buildSuccessState())

    trackEvent(AnalyticsEvent.YARD_AUTH_NFC_CONFIRMED)
    trackScreen(ScreenEvent.YARD_AUTH_NFC_SUCCESS)
  }

  private fun onFailure() {
    setState(
      authStateBuilder.buildErrorState(
        title = R.string.yard_auth_nfc_not_confirmed,
        subtitle = R.string.yard_auth_nfc_auth_error
      )
    )

    trackEvent(AnalyticsEvent.YARD_AUTH_NFC_NOT_CONFIRMED)
    trackScreen(ScreenEvent.YARD_AUTH_NFC_FAIL)
  }

  /**
   * Shows an error with only a subtitle and makes no analytics calls.
   */
  private fun onNoInternet() {
    setState(
      authStateBuilder.buildErrorState(
        title = null,
        subtitle = R.string.yard_no_internet
      )
    )
  }

  private fun setState(state: DialogState) {
    // For example, Loading or Success sets the flag to true, while either error state sets it to
    // false, so after a failure or a lost connection the next scan is sent again.
    uidSent = state is DialogState.Loading || state is DialogState.Success
    // postValue allows calls from the coroutine; if several values are posted before the main
    // thread runs, only the last one is delivered.
    _authState.postValue(state)
  }

  /**
   * Runs on the caller's thread and gets AnalyticsApi from the Provider on each call.
   */
  internal fun trackEvent(
    event: AnalyticsEvent,
    extra: Bundle = Bundle(),
  ) = analytics.get().trackApi().trackEvent(event, extra)

  internal fun trackScreen(event: ScreenEvent) {
    // Screen tracking runs in viewModelScope; any exception is logged and not rethrown.
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
      Timber.tag(YardAuthNfcViewModel::class.simpleName.orEmpty()).w(throwable.message ?: String.empty())
    }) {
      analytics.get().trackApi().trackScreen(event)
    }
  }
  // endregion
}
