/*
 * Drives a phone-confirmation screen: it holds the screen's state in a StateFlow, gates the single
 * auth button behind a countdown timer, and switches from the BEFORE_CALL flow to AFTER_CALL once
 * a call ends. Confirm-data requests, code checks and phone auth run through use cases whose flows
 * are collected by collector objects handed this view model, and those collectors call back into
 * the internal members here. Websocket messages and connection state are collected from the
 * repository from construction onwards. One-off errors, OTP refreshes, SMS codes and navigation go
 * out on replay-1 shared flows. onInit must run before the phone, auth type and description mean
 * anything, because it seeds the fields that getDescription, formatPhone and the use case calls
 * read.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.toInt
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.analytics.AuthParam
import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.SelectAddressData
import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase
import net.calmelor.feature.auth_impl.domain.usecases.AuthGetConfirmDataUseCase
import net.calmelor.feature.auth_impl.domain.usecases.SendConfirmCodeUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.textFromHtml
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * analyticsApi is a Provider, and the analytics getter calls get() on every access. Internal
 * members are visible to the collector classes in the same module, which receive this instance.
 */
internal class ConfirmByUserViewModel @Inject constructor(
  private val sendConfirmCodeUseCase: SendConfirmCodeUseCase,
  private val authByPhoneUseCase: AuthByPhoneUseCase,
  internal val userSessionFeatureApi: UserSessionFeatureApi,
  private val webSocketAuthRepository: WebSocketAuthRepository,
  private val deviceInfo: DeviceInfo,
  private val analyticsApi: Provider<AnalyticsApi>,

  private val authGetConfirmDataUseCase: AuthGetConfirmDataUseCase

) : ViewModel() {

  /**
   * With replay 1, a subscriber that arrives after an emission still receives the last error,
   * refresh or code. Unlike the navigation flow, nothing in this class clears these caches.
   */
  internal val errorEventFlow = MutableSharedFlow<ErrorEvent>(replay = 1)
  internal val otpRefreshEventFlow = MutableSharedFlow<Unit>(replay = 1)
  private val setCodeEventFlow = MutableSharedFlow<String>(replay = 1)

  /**
   * Replay keeps the last navigation for a screen that subscribes late; the screen clears it once
   * handled, so a re-subscribing screen does not receive it again.
   */
  private val _navEventFlow = MutableSharedFlow<NavEvent>(replay = 1)
  val navEventFlow: SharedFlow<NavEvent> = _navEventFlow.asSharedFlow()

  fun provideErrorEventFlow(): Flow<ErrorEvent> = errorEventFlow.asSharedFlow()
  fun provideRefreshFocusEventFlow(): Flow<Unit> = otpRefreshEventFlow.asSharedFlow()
  fun provideSetCodeEventFlow(): Flow<String> = setCodeEventFlow.asSharedFlow()

  /**
   * currentUiState reads the latest snapshot synchronously, so checks such as
   * isAuthActionAvailable see the last value that changeUiState wrote.
   */
  private val _uiState: MutableStateFlow<UiStateImpl> = MutableStateFlow(UiStateImpl())
  val uiState: StateFlow<UiState> = _uiState.asStateFlow()
  private val currentUiState: UiState
    get() = uiState.value

  /**
   * Each flag is set on the first accepted tap so that repeated taps cannot start a second
   * navigation or request. This class only ever sets isCallYourselfActionLocked to true.
   * isGetConfirmActionLocked is internal, so it can be cleared from outside.
   */
  private var isCallYourselfActionLocked = false
  internal var isGetConfirmActionLocked = false

  /**
   * connectToWebSocket fills authId, and checkConfirmCode uses it as its default. phone feeds
   * formatPhone and every use case call.
   */
  private var authId = ""
  internal var message = ""
  internal var authType = AuthType.CALL
  private var phone = ""

  /**
   * onInit overwrites this default, and onCallFinished uses it for the post-call countdown.
   */
  internal var defaultTimeBeforeNextAttempt: Duration = 1.minutes
  private val defaultTimeToCallActionBecomeAvailable = 1.minutes
  /**
   * The timer object is built at construction but not started; only startTimer starts one, after
   * cancelling the previous timer.
   */
  private var timer: CountDownTimer = getTimer(defaultTimeBeforeNextAttempt)

  /**
   * The collectors start before onInit runs, so websocket events can arrive while phone and
   * authType still hold their defaults.
   */
  init {
    initWebsocketMessageCollector()
    initWebsocketStateCollector()
    viewModelScope.launch { otpRefreshEventFlow.emit(Unit) }
    analytics.trackAnalyticsEvent(AuthEvent.AUTH_CALL_SCREEN_VIEW, bundleOf())
  }

  sealed interface Description {
    class MessageFromBackend(val message: String) : Description
    data object MessageNoProperAuthType : Description
    data object MessageEnterBySimPush : Description
    data object MessageEnterFromCall : Description
    class MessageEnterCodeFromSms(val phone: String) : Description
    class MessageEnterCodeFromPhoneNumber(val phone: String) : Description
    class MessageGetConfirmCodeActionIsAvailable(val phone: String) : Description
  }

  sealed interface Dialog {
    class AuthByPhoneFailure(val message: String) : Dialog
    data object SimPushCancel : Dialog
  }

  enum class ScreenState {
    BEFORE_CALL,
    AFTER_CALL,
  }

  interface UiState {
    val screenState: ScreenState
    val description: Description
    val dialog: Dialog?
    val isAuthActionAvailable: Boolean
    val timeBeforeNextAttempt: Duration
    val isLoading: Boolean
    val errorText: String
    val isConfirmCodeWrong: Boolean
  }

  /**
   * The properties are vars, but changeUiState mutates a copy and never the published value.
   * Because this is a data class, an update that leaves every field equal is not emitted. The
   * Description classes that are not data classes compare by identity, so a new MessageFromBackend
   * instance always counts as a change.
   */
  internal data class UiStateImpl(
    override var description: Description = Description.MessageNoProperAuthType,
    override var isAuthActionAvailable: Boolean = false,
    override var timeBeforeNextAttempt: Duration = 1.minutes,
    override var isLoading: Boolean = false,
    override var errorText: String = "",
    override var isConfirmCodeWrong: Boolean = false,
    override var dialog: Dialog? = null,
    override var screenState: ScreenState = ScreenState.BEFORE_CALL,
  ) : UiState

  sealed interface ErrorEvent {
    class CustomError(val message: String, val shouldVibrate: Boolean = false) : ErrorEvent
    data object NoInternet : ErrorEvent
    data object SimPushFailure : ErrorEvent
    data class GetConfirmCodeActionUnavailable(val timeBeforeNextAttempt: Duration) : ErrorEvent

    data object WebsocketNoInternet : ErrorEvent
    data object WebsocketConnectionError : ErrorEvent
  }

  sealed interface NavEvent {
    data object ToCaller : NavEvent
    data object ToSync : NavEvent
    class ToAddress(val addressData: SelectAddressData) : NavEvent
  }

  // Applies the block to a fresh copy of the current state so the state flow emits a new value
  internal fun changeUiState(block: UiStateImpl.() -> Unit) {
    _uiState.update { _uiState.value.copy().apply(block) }
  }

  /**
   * Resolving the Provider lazily means the analytics API is obtained only when an event is
   * actually tracked.
   */
  private val analytics: TrackApi get() = analyticsApi.get().trackApi()
  private val deviceId get() = deviceInfo.uniqueDeviceId

  /**
   * Cancelling the timer stops onTick and onFinish from writing state after the view model is
   * cleared.
   */
  override fun onCleared() {
    super.onCleared()
    timer.cancel()
  }

  /**
   * The fields are set before changeUiState because getDescription reads message, authType and
   * phone. An authType code that matches no entry falls back to CALL. The countdown shown comes
   * from callbackTime, but the timer runs for a fixed minute, so its first tick replaces the
   * displayed value.
   */
  fun onInit(args: ConfirmByUserFragmentArgs) {
    message = args.message.orEmpty()
    phone = args.phone
    defaultTimeBeforeNextAttempt = args.callbackTimeDefault.minutes
    authType = args.authType.getAuthType() ?: AuthType.CALL

    changeUiState {
      timeBeforeNextAttempt = args.callbackTime.minutes
      description = getDescription()
    }

    startTimer(defaultTimeToCallActionBecomeAvailable)
  }

  /**
   * The code is emitted for the view to display and is checked at once against the stored authId.
   */
  fun onSmsReceived(code: String) {
    viewModelScope.launch { setCodeEventFlow.emit(code) }
    checkConfirmCode(confirmCode = code)
  }

  /**
   * A backend message takes precedence over any auth type. For example, with message empty,
   * authType SMS and phone "9001112233", this returns MessageEnterCodeFromSms("+7 (900)
   * 111-22-33").
   */
  internal fun getDescription(): Description {
    return when {
      message.isNotEmpty() -> Description.MessageFromBackend(message.textFromHtml().toString())
      authType == AuthType.SIM_PUSH -> Description.MessageEnterBySimPush
      authType == AuthType.SMS -> Description.MessageEnterCodeFromSms(formatPhone())
      authType == AuthType.CALL -> Description.MessageEnterCodeFromPhoneNumber(formatPhone())
      else -> Description.MessageNoProperAuthType
    }
  }

  /**
   * The countdown ticks once per second. For 1.minutes the timer starts at 60000 ms, and each
   * onTick writes the remaining time into the state. onFinish enables the auth action and replaces
   * whatever description was showing.
   */
  private fun getTimer(time: Duration): CountDownTimer = object : CountDownTimer(time.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {
    override fun onTick(millisUntilFinished: Long) {
      changeUiState { timeBeforeNextAttempt = millisUntilFinished.milliseconds }
    }

    override fun onFinish() {
      changeUiState {
        isAuthActionAvailable = true
        description = Description.MessageGetConfirmCodeActionIsAvailable(formatPhone())
      }
    }
  }

  /**
   * The action is disabled before the old timer is cancelled, so it stays unavailable until the
   * new countdown finishes. Cancelling first keeps two timers from ticking into the same state.
   */
  internal fun startTimer(time: Duration) {
    changeUiState { isAuthActionAvailable = false }

    timer.cancel()
    timer = getTimer(time)
    timer.start()
  }

  /**
   * The collector runs for the lifetime of viewModelScope, and each message is passed to the
   * collector object.
   */
  private fun initWebsocketMessageCollector() = viewModelScope.launch {
    webSocketAuthRepository.authWebSocketMessage.collect(WebsocketMessageCollector(this@ConfirmByUserViewModel))
  }

  /**
   * The empty handler swallows any exception thrown while disconnecting, so a failure is neither
   * reported nor allowed to crash the app.
   */
  internal fun disconnectWebSocket() = viewModelScope.launch (
    context = EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
  ) {
    webSocketAuthRepository.disconnectWebSocket()
  }

  /**
   * A 401 shows the cancel dialog and is tracked. A 504 is only tracked and produces no UI event.
   * Any other code emits SimPushFailure and tracks two events.
   */
  internal fun handleWebsocketErrorMessage(authMessage: AuthMessage.Error) {
    when (authMessage.statusCode) {
      401 -> {
        changeUiState { dialog = Dialog.SimPushCancel }

        trackOnSimPushCancelled()
      }

      504 -> {
        trackOnSimPushTimeoutFailure(authMessage.errorDescription ?: "")
      }

      else -> {
        sendEvent(ErrorEvent.SimPushFailure)
        trackOnSimPushFailure(authMessage.errorDescription)
      }
    }
  }

  private fun initWebsocketStateCollector() = viewModelScope.launch {
    webSocketAuthRepository.authWebSocketState.collect(WebsocketStateCollector(this@ConfirmByUserViewModel))
  }

  /**
   * Tracking runs after dispatch but still reports the tapped state, because neither branch
   * changes screenState or isAuthActionAvailable synchronously.
   */
  fun onAuthAction() {
    when (currentUiState.screenState) {
      ScreenState.BEFORE_CALL -> onCallYourselfAction()
      ScreenState.AFTER_CALL -> onGetConfirmCodeAction()
    }
    trackOnAuthAction()
  }

  /**
   * The countdown restarts with defaultTimeBeforeNextAttempt, so the get-code action stays
   * disabled until it finishes.
   */
  fun onCallFinished() {
    changeUiState {
      screenState = ScreenState.AFTER_CALL
      description = Description.MessageEnterFromCall
    }

    startTimer(defaultTimeBeforeNextAttempt)
  }

  /**
   * If the action is unavailable, the user gets the remaining time through
   * GetConfirmCodeActionUnavailable instead of navigating.
   */
  private fun onCallYourselfAction() {
    if (currentUiState.isAuthActionAvailable) {
      if (isCallYourselfActionLocked) return else isCallYourselfActionLocked = true

      navigate(NavEvent.ToCaller)
    } else {
      sendEventOnGetConfirmActionUnavailable()
    }
  }

  /**
   * The code error is cleared when a new confirm request starts, so a stale wrong-code mark does
   * not stay next to the fresh request.
   */
  private fun onGetConfirmCodeAction() {
    if (currentUiState.isAuthActionAvailable) {
      if (isGetConfirmActionLocked) return else isGetConfirmActionLocked = true

      getConfirmData()

      changeUiState {
        isConfirmCodeWrong = false
        errorText = ""
      }
    } else {
      sendEventOnGetConfirmActionUnavailable()
      trackOnGetConfirmActionUnavailable()
    }
  }

  /**
   * The use case always receives AuthType.SMS, whatever authType holds. isLoading is set here, and
   * this class never clears it.
   */
  private fun getConfirmData() {
    changeUiState { isLoading = true }

    viewModelScope.launch {
      authGetConfirmDataUseCase(phone, deviceId, AuthType.SMS)
        .collect(GetConfirmDataCollector(this@ConfirmByUserViewModel))
    }
  }

  /**
   * Nothing happens unless both arguments are non-null. authId is stored before connecting, so
   * later code checks that rely on the default use it.
   */
  internal fun connectToWebSocket(socketUrl: String?, authId: String?) {
    if (socketUrl != null && authId != null) {
      this.authId = authId

      viewModelScope.launch(
        context = EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
      ) {
        webSocketAuthRepository.connectToWebSocket(socketUrl)
      }
    }
  }

  /**
   * Every edit clears the wrong-code state, but only a completed code triggers a check.
   */
  fun onChangeConfirmCode(isCompleted: Boolean, code: String) {
    changeUiState {
      isConfirmCodeWrong = false
      errorText = ""
    }
    if (isCompleted) checkConfirmCode(confirmCode = code)
  }

  /**
   * The default authId is read when the call is made, so it picks up the value most recently
   * stored by connectToWebSocket.
   */
  internal fun checkConfirmCode(
    authId: String = this.authId,
    confirmCode: String? = null,
  ) {
    changeUiState { isLoading = true }

    viewModelScope.launch {
      sendConfirmCodeUseCase(phone, confirmCode, authId)
        .collect(CheckConfirmCodeCollector(this@ConfirmByUserViewModel))
    }
  }

  /**
   * The result is handled by AuthByPhoneCollector. Like the other requests, this sets isLoading
   * here.
   */
  internal fun authByPhone(authId: String) {
    changeUiState { isLoading = true }

    viewModelScope.launch {
      authByPhoneUseCase(authId, "", deviceId)
        .collect(AuthByPhoneCollector(this@ConfirmByUserViewModel))
    }
  }

  /**
   * The button click is tracked before the dialog is removed from the state.
   */
  fun onSimPushCancelledAction() {
    trackOnSimPushCancelledAction()
    onDismissDialogue()
  }

  fun onDismissDialogue() = changeUiState { dialog = null }

  internal fun onNoInternet() {
    sendEvent(ErrorEvent.NoInternet)
    trackNoInternet()
  }

  /**
   * The event carries the remaining time as it stands at the moment of the tap.
   */
  private fun sendEventOnGetConfirmActionUnavailable() = sendEvent(ErrorEvent.GetConfirmCodeActionUnavailable(currentUiState.timeBeforeNextAttempt))

  // A missing message or the backend's connectivity message is shown as the no-internet error
  internal fun sendEventOnGetConfirmFailure(message: String?) = sendEvent(
    when (message) {
      "Проверьте интернет-соединение" -> ErrorEvent.NoInternet
      null -> ErrorEvent.NoInternet
      else -> ErrorEvent.CustomError(message, true)
    },
  )

  fun onBackAction() = Unit

  private fun trackOnSimPushCancelledAction() {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_ALERT_BUTTON_CLICK,
      bundleOf(
        AuthParam.MODULE.value to AuthParam.AUTHORIZATION_CANCELED.value,
        AuthParam.BUTTON.value to AuthParam.ACCESSIBLY.value,
      ),
    )
  }

  private fun trackOnSimPushCancelled() {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_ALERT_SHOW,
      bundleOf(AuthParam.MODULE.value to AuthParam.AUTHORIZATION_CANCELED.value),
    )
  }

  /**
   * A timeout logs only the failure event, while the general failure below also logs an
   * error-toast view.
   */
  private fun trackOnSimPushTimeoutFailure(message: String) {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_SIM_PUSH_SMS_FAIL,
      bundleOf(AuthParam.ERROR_DESCRIPTION.value to message),
    )
  }

  private fun trackOnSimPushFailure(message: String?) {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_SIM_PUSH_SMS_FAIL,
      bundleOf(AuthParam.ERROR_DESCRIPTION.value to message),
    )

    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_TOAST_VIEW,
      bundleOf(
        AuthParam.TYPE.value to AuthParam.ERROR.value,
        AuthParam.ERROR.value to "Ошибка. Попробуйте позже",
      ),
    )
  }

  internal fun trackOnWebsocketConnectionError() {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_TOAST_VIEW,
      bundleOf(
        AuthParam.TYPE.value to AuthParam.ERROR.value,
        AuthParam.ERROR.value to "Ошибка. Попробуйте позже",
      ),
    )
  }

  private fun trackOnGetConfirmActionUnavailable() {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_TOAST_VIEW,
      bundleOf(AuthParam.TYPE.value to AuthParam.MINUTE_NOT_PASSED.value),
    )
  }

  private fun trackNoInternet() {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_TOAST_VIEW,
      bundleOf(AuthParam.TYPE.value to AuthParam.NO_INTERNET.value),
    )
  }

  /**
   * Auth types other than these three return without tracking anything. The button status is sent
   * as the availability flag converted to an Int.
   */
  private fun trackOnAuthAction() {
    val event = when (authType) {
      AuthType.SIM_PUSH -> AuthEvent.AUTH_SIM_PUSH_BUTTON_CLICK
      AuthType.SMS -> AuthEvent.AUTH_SMS_BUTTON_CLICK
      AuthType.CALL -> AuthEvent.AUTH_CALL_BUTTON_CLICK
      else -> return
    }

    val buttonText = when (currentUiState.screenState) {
      ScreenState.BEFORE_CALL -> "Позвоню сам"
      ScreenState.AFTER_CALL -> "Получить код в сообщении"
    }

    analytics.trackAnalyticsEvent(
      event,
      bundleOf(
        AuthParam.BUTTON_TEXT.value to buttonText,
        AuthParam.STATUS_BUTTON.value to currentUiState.isAuthActionAvailable.toInt(),
      ),
    )
  }

  /**
   * This uses the same type-to-event mapping pattern as trackOnAuthAction and the same button text
   * for each screen state, but without the status field.
   */
  internal fun trackOnGetConfirmSuccess() {
    val event = when (authType) {
      AuthType.SIM_PUSH -> AuthEvent.AUTH_SIM_PUSH_SCREEN_VIEW
      AuthType.SMS -> AuthEvent.AUTH_SMS_SCREEN_VIEW
      AuthType.CALL -> AuthEvent.AUTH_CALL_SCREEN_VIEW
      else -> return
    }

    val buttonText = when (currentUiState.screenState) {
      ScreenState.BEFORE_CALL -> "Позвоню сам"
      ScreenState.AFTER_CALL -> "Получить код в сообщении"
    }

    analytics.trackAnalyticsEvent(
      event,
      bundleOf(AuthParam.BUTTON_TEXT.value to buttonText),
    )
  }

  /**
   * A null or empty message tracks nothing. Otherwise the message itself is sent as the toast
   * type.
   */
  internal fun trackOnGetConfirmFailure(message: String?) = message?.takeIf { it.isNotEmpty() }?.let {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_TOAST_VIEW,
      bundleOf(Pair(AuthParam.TYPE.value, it)),
    )
  }

  /**
   * This overload records the warning text shown for a failed check. The overload without
   * arguments records the per-type failure event.
   */
  internal fun trackOnCheckConfirmFailure(message: String?) {
    analytics.trackAnalyticsEvent(
      AuthEvent.AUTH_WARNING_TEXT_SHOW,
      bundleOf(AuthParam.TYPE.value to message),
    )
  }

  internal fun trackOnCheckConfirmSuccess() {
    val event = when (authType) {
      AuthType.SIM_PUSH -> AuthEvent.AUTH_SIM_PUSH_SMS_SUCCESS
      AuthType.SMS -> AuthEvent.AUTH_SMS_SUCCESS
      AuthType.CALL -> AuthEvent.AUTH_CALL_CODE_ENTER_SUCCESS
      else -> return
    }

    analytics.trackAnalyticsEvent(event, bundleOf())
  }

  internal fun trackOnCheckConfirmFailure() {
    val event = when (authType) {
      AuthType.SIM_PUSH -> AuthEvent.AUTH_SIM_PUSH_SMS_FAIL
      AuthType.SMS -> AuthEvent.AUTH_SMS_FAIL
      AuthType.CALL -> AuthEvent.AUTH_CALL_CODE_ENTER_FAIL
      else -> return
    }

    analytics.trackAnalyticsEvent(event, bundleOf())
  }

  /**
   * A missing connection during a check is logged with the same per-type failure events as a
   * rejected code.
   */
  internal fun trackOnCheckConfirmNoInternet() {
    val event = when (authType) {
      AuthType.SIM_PUSH -> AuthEvent.AUTH_SIM_PUSH_SMS_FAIL
      AuthType.SMS -> AuthEvent.AUTH_SMS_FAIL
      AuthType.CALL -> AuthEvent.AUTH_CALL_CODE_ENTER_FAIL
      else -> return
    }

    analytics.trackAnalyticsEvent(event, bundleOf())
  }

  /**
   * Each call launches its own coroutine, so emissions from separate calls are not ordered with
   * respect to the caller.
   */
  internal fun sendEvent(event: ErrorEvent) = viewModelScope.launch { errorEventFlow.emit(event) }
  internal fun navigate(event: NavEvent) = viewModelScope.launch { _navEventFlow.emit(event) }
  internal fun onNavEventHandled() = _navEventFlow.resetReplayCache()

  /**
   * The address screen receives the phone, the auth type and the authIdData returned by the check.
   */
  internal fun navigateOnCheckConfirmSuccess(authIdData: AuthIdData) {
    val data = SelectAddressData(phone, authType, authIdData)
    navigate(NavEvent.ToAddress(data))
  }

  /**
   * The block runs before the receiver is returned unchanged, so it fires on every Result, success
   * or failure.
   */
  internal fun <T> Result<out T>.doAlways(block: () -> Unit): Result<T> {
    block()
    return this
  }

  /**
   * Entries are looked up by their value field, and the result is null when no entry matches.
   */
  internal fun Int.getAuthType(): AuthType? = AuthType.entries.find { it.value == this }

  /**
   * Ten consecutive digits are regrouped, so "9001112233" becomes "+7 (900) 111-22-33". A phone
   * with no run of ten digits is returned unchanged.
   */
  private fun formatPhone() = phone.replace("(\\d{3})(\\d{3})(\\d{2})(\\d{2})".toRegex(), "+7 ($1) $2-$3-$4")
}
