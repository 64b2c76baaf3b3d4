/*
 * Holds the state of the phone confirmation screen and runs its network, timer and analytics work.
 * confirmAuthByPhone loads confirmation data into confirmData. When appConfig.useSimPush is set,
 * it also opens the socket and records the auth id in confirmAuthId, which sendConfirmCode then
 * uses by default. sendConfirmCode fills authData, and authByPhone turns an auth id into an
 * AuthSession in authSession that saveAuth can persist. Every coroutine runs in viewModelScope
 * with a handler that logs the exception as a warning, so a failure ends that job and leaves the
 * last posted state in place.
 */
package net.calmelor.feature.auth_impl.presenter.confirm

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import java.sql.SQLException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.DeviceInfo
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.auth_api.data.ConfirmPhoneFormState
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.analytics.AuthParam
import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.feature.auth_impl.data.SendSmsInTimerData
import net.calmelor.feature.auth_impl.data.SendSmsInTimerState
import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketState
import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase
import net.calmelor.feature.auth_impl.domain.usecases.AuthGetConfirmDataUseCase
import net.calmelor.feature.auth_impl.domain.usecases.SendConfirmCodeUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.extensions.asLiveDataLatest
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.models.toLiveDataUIState
import net.calmelor.library.core_common.utils.CountDownTimer
import net.calmelor.library.core_common.utils.formatPhoneAlt
import net.calmelor.library.core_common.utils.textFromHtml
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_common_ui.spannedtext.SpannedText
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import timber.log.Timber

internal class ConfirmPhoneViewModel @Inject constructor(
    private val sendConfirmCodeUseCase: SendConfirmCodeUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val authByPhoneUseCase: AuthByPhoneUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val webSocketAuthRepository: WebSocketAuthRepository,
    private val deviceInfo: DeviceInfo,
    private val analyticsApi: Provider<AnalyticsApi>,
    private val authGetConfirmDataUseCase: AuthGetConfirmDataUseCase,
    private val appConfig: AppConfig,
    private val context: Context
) : ViewModel() {

    /**
     * Both socket streams are exposed for the fragment to observe; this class only connects and
     * disconnects the socket.
     */
    val authWebSocketMessage: LiveData<AuthMessage> =
        webSocketAuthRepository.authWebSocketMessage.asLiveDataLatest()
    val authWebSocketState: LiveData<AuthWebSocketState> =
        webSocketAuthRepository.authWebSocketState.asLiveDataLatest()
    /**
     * Starts as EMPTY through init and is then updated by confirmCodeChanged.
     */
    val formState = MutableLiveData<ConfirmPhoneFormState>()
    val authSession: LiveData<UIState<AuthSession>>
        get() = _authSession.getImmutable()
    val authData: LiveData<UIState<AuthIdData>>
        get() = _authData.getImmutable()
    val confirmData: LiveData<UIState<ConfirmData>>
        get() = _confirmData.getImmutable()
    /**
     * Asks the provider on every access, so the track API is not resolved until an event is sent.
     */
    private val analytics: TrackApi
        get() = analyticsApi.get().trackApi()
    val sendSmsInTimer: LiveData<SendSmsInTimerData>
        get() = _sendSmsInTimer.getImmutable()

    @Suppress("PropertyName")
    internal val _authSession = MutableLiveData<UIState<AuthSession>>(null)

    @Suppress("PropertyName")
    internal val _authData = SingleLiveEvent<UIState<AuthIdData>>()

    @Suppress("PropertyName")
    internal val _confirmData = SingleLiveEvent<UIState<ConfirmData>>()

    /**
     * Starts at "00:00" with state TIMER_START before any countdown runs.
     */
    @Suppress("PropertyName")
    private val _sendSmsInTimer =
        MutableLiveData(
            SendSmsInTimerData(
                toTimeDateString(SEND_SMS_IN_TIMER_END_TIME),
                SendSmsInTimerState.TIMER_START
            )
        )
    internal lateinit var sendSmsInTimerInstance: CountDownTimer

    /**
     * Set only by connectToWebSocket; it stays empty until a socket connection is started with
     * both a url and an id present.
     */
    var confirmAuthId: String = String.empty()

    init {
        formState.value = ConfirmPhoneFormState.EMPTY
    }

    /**
     * Stops the countdown so its callbacks no longer post after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        sendSmsInTimerInstance.cancel()
    }

    /**
     * With MIN_CODE_LENGTH 4: "" gives EMPTY, "123" gives INCORRECT, and "1234" or anything longer
     * gives CORRECT; the characters are not checked to be digits.
     */
    internal fun confirmCodeChanged(code: String) {
        formState.value = when {
            code.isEmpty() -> ConfirmPhoneFormState.EMPTY
            code.length < MIN_CODE_LENGTH -> ConfirmPhoneFormState.INCORRECT
            else -> ConfirmPhoneFormState.CORRECT
        }
    }

    /**
     * Does nothing unless both values are non-null. The id is stored before the connection call,
     * so it is set even if connecting throws.
     */
    private fun connectToWebSocket(socketUrl: String?, authId: String?) {
        if (socketUrl != null && authId != null) {
            viewModelScope.launch(
                CoroutineExceptionHandler { _, exception ->
                    Timber.tag(ConfirmPhoneViewModel::class.simpleName.orEmpty())
                        .w(exception.message.orEmpty())
                }
            ) {
                confirmAuthId = authId
                webSocketAuthRepository.connectToWebSocket(socketUrl)
            }
        }
    }

    internal fun disconnectWebSocket() = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(ConfirmPhoneViewModel::class.simpleName.orEmpty())
                .w(exception.message.orEmpty())
        }
    ) {
        webSocketAuthRepository.disconnectWebSocket()
    }

    /**
     * authId defaults to confirmAuthId as read at call time, so a later change does not affect a
     * call already made. Each emitted result replaces authData: Failure carries the error body
     * message, NoInternet gives an empty Failure, and Success carries the AuthIdData.
     */
    internal fun sendConfirmCode(
        phone: String,
        confirmCode: String? = null,
        authId: String = confirmAuthId
    ) =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(ConfirmPhoneViewModel::class.simpleName.orEmpty())
                    .w(exception.message.orEmpty())
            }
        ) {
            _authData.postValue(UIState.Loading)
            sendConfirmCodeUseCase(phone, confirmCode, authId).collect { result ->
                when (result) {
                    is Result.Failure -> {
                        _authData.postValue(UIState.Failure(result.errorBodyMessage))
                    }
                    Result.NoInternet -> {
                        _authData.postValue(UIState.Failure())
                    }
                    is Result.Success -> {
                        _authData.postValue(UIState.Success(result.value))
                    }
                }
            }
        }

    internal fun authByPhone(authId: String) =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(ConfirmPhoneViewModel::class.simpleName.orEmpty())
                    .w(exception.message.orEmpty())
            }
        ) {
            // postValue hands the update to the main thread, so if a result is posted before
            // Loading is dispatched, observers may see only the result.
            _authSession.postValue(UIState.Loading)
            authByPhoneUseCase(authId, String.empty(), deviceInfo.uniqueDeviceId)
                .collect { it.toLiveDataUIState(_authSession) }
        }

    /**
     * Only SQLException is caught and logged; any other exception from the updater reaches the
     * caller.
     */
    internal fun saveAuth(authSession: AuthSession) {
        try {
            userSessionFeatureApi.userSessionUpdater().updateUserAuthSession(authSession)
        } catch (e: SQLException) {
            Timber.tag("ConfirmPhoneViewModel").w(e, "Error on sync authSession")
        }
    }

    /**
     * Replaces sendSmsInTimerInstance with a new timer of sendSmsIn minutes and starts it inside a
     * coroutine.
     */
    internal fun startSendSmsInTimer(sendSmsIn: Int) {
        sendSmsInTimerInstance = getSmsInTimer(sendSmsIn)
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(ConfirmPhoneViewModel::class.simpleName.orEmpty())
                    .w(exception.message.orEmpty())
            }
        ) {
            sendSmsInTimerInstance.start()
        }
    }

    /**
     * SimpleDateFormat treats the argument as milliseconds and shows it in UTC as minutes and
     * seconds: 90000 gives "01:30" and 0 gives "00:00". UTC keeps the local offset out of the
     * result. An hour or more wraps, so 3600000 gives "00:00".
     */
    internal fun toTimeDateString(currentSeconds: Long): String {
        val formatter = SimpleDateFormat(MASK_TIME, Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(currentSeconds)
    }

    /**
     * sendSmsIn is multiplied by a Long, so the total is a Long: 2 minutes gives 120000 ms with a
     * tick every 1000 ms. Each tick posts TIMER_RUNNING with the remaining time, and onFinish
     * posts "00:00" with TIMER_END.
     */
    private fun getSmsInTimer(sendSmsIn: Int): CountDownTimer =
        object : CountDownTimer(sendSmsIn * TIME_MINUTE_IN_MILLIS, INTERVAL_TIME_1_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                _sendSmsInTimer.postValue(
                    SendSmsInTimerData(
                        toTimeDateString(millisUntilFinished),
                        SendSmsInTimerState.TIMER_RUNNING
                    )
                )
            }

            override fun onFinish() {
                _sendSmsInTimer.postValue(
                    SendSmsInTimerData(
                        toTimeDateString(SEND_SMS_IN_TIMER_END_TIME),
                        SendSmsInTimerState.TIMER_END
                    )
                )
            }
        }

    internal fun confirmAuthByPhone(phone: String) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(ConfirmPhoneViewModel::class.simpleName.orEmpty())
                    .w(exception.message.orEmpty())
            }
        ) {
            // confirmData goes to Loading first. The branches below then post one outcome per
            // result, except for a Success with a null value, which posts nothing.
            _confirmData.postValue(UIState.Loading)
            val deviceId = deviceInfo.uniqueDeviceId
            authGetConfirmDataUseCase(phone, deviceId, AuthType.SMS).collect { result ->
                if (result is Result.Success) {
                    val confirmDataUiState = result.value
                    confirmDataUiState?.let {
                        // The socket is opened only when useSimPush is on and the response holds
                        // both socketUrl and authId.
                        if (appConfig.useSimPush) {
                            connectToWebSocket(result.value?.socketUrl, result.value?.authId)
                        }
                        _confirmData.postValue(UIState.Success(it))
                    }
                }
                // Failure posts the error body message; that text is also reported to analytics,
                // but only when it is non-empty.
                if (result is Result.Failure) {
                    val errorMessage = result.errorMessage
                    val errorText = result.errorBodyMessage
                    val error = result.errorCode
                    _confirmData.postValue(UIState.Failure(errorText))

                    errorText?.let {
                        if (errorText.isNotEmpty()) {
                            trackConfirmError(errorText)
                        }
                    }
                }
                if (result is Result.NoInternet) {
                    _confirmData.postValue(UIState.Failure())
                }
            }
        }
    }

    /**
     * A non-empty message wins over everything else and is shown with its phone numbers colored.
     * Otherwise, SMS uses the SIM push description only when useSimPush is on and confirmType is
     * SIM_PUSH. SMS in all other cases, and CALL, go through getTextDesc with their own start and
     * end texts. Any other authType yields the unknown method text.
     */
    fun getTextCodeDesc(
        authType: Int,
        phone: String,
        callbackTime: Int,
        message: String? = null,
        confirmType: Int? = null
    ): List<SpannedText> {
        return if (message.isNullOrEmpty()) {
            when (authType) {
                AuthType.SMS.value -> {
                    if (appConfig.useSimPush && confirmType == AuthType.SIM_PUSH.value) {
                        listOf(SpannedText(resourceProvider.string(R.string.auth_screen_enter_sim_push_description)))
                    } else {
                        getTextDesc(
                            callbackTime,
                            phone,
                            R.string.auth_screen_enter_sms_code_prev_start,
                            R.string.auth_screen_enter_sms_code_prev_end
                        )
                    }
                }
                AuthType.CALL.value -> getTextDesc(
                    callbackTime,
                    phone,
                    R.string.auth_screen_confirm_phone_label_start,
                    R.string.auth_screen_confirm_phone_label_end
                )
                else -> listOf(SpannedText(resourceProvider.string(R.string.auth_screen_error_unknown_auth_method)))
            }
        } else {
            listOf(
                SpannedText(
                    colorizePhoneText(message).textFromHtml()
                )
            )
        }
    }

    /**
     * Types other than CALL, SMS and SIM_PUSH track nothing; the same holds in successTrack and
     * failTrack.
     */
    internal fun trackConfirmType(confirmType: Int) {
        when (confirmType) {
            AuthType.CALL.value -> trackEvent(AuthEvent.AUTH_CALL_SCREEN_VIEW)
            AuthType.SMS.value -> trackEvent(AuthEvent.AUTH_SMS_SCREEN_VIEW)
            AuthType.SIM_PUSH.value -> trackEvent(AuthEvent.AUTH_SIM_PUSH_SCREEN_VIEW)
        }
    }

    internal fun successTrack(confirmType: Int) {
        when (confirmType) {
            AuthType.SMS.value -> {
                trackEvent(AuthEvent.AUTH_SMS_SUCCESS)
            }
            AuthType.CALL.value -> {
                trackEvent(AuthEvent.AUTH_CALL_CODE_ENTER_SUCCESS)
            }
            AuthType.SIM_PUSH.value -> {
                trackEvent(AuthEvent.AUTH_SIM_PUSH_SMS_SUCCESS)
            }
        }
    }

    internal fun failTrack(confirmType: Int) {
        when (confirmType) {
            AuthType.SMS.value -> {
                trackEvent(AuthEvent.AUTH_SMS_FAIL)
            }
            AuthType.CALL.value -> {
                trackEvent(AuthEvent.AUTH_CALL_CODE_ENTER_FAIL)
            }
            AuthType.SIM_PUSH.value -> {
                trackEvent(AuthEvent.AUTH_SIM_PUSH_SMS_FAIL)
            }
        }
    }

    /**
     * Sends the warning text under the TYPE param of the warning event.
     */
    internal fun trackWarning(msg: String) {
        val bundle = bundleOf(AuthParam.TYPE.value to msg)
        trackEvent(AuthEvent.AUTH_WARNING_TEXT_SHOW, bundle)
    }

    /**
     * Only callbackTime 0 builds the three-part text: the start string, the formatted phone in the
     * phone color, then the end string. Any other callbackTime gives the unknown auth method text.
     */
    @Suppress("SameParameterValue")
    private fun getTextDesc(
        callbackTime: Int,
        phone: String,
        @StringRes textResStart: Int,
        @StringRes textResEnd: Int
    ): List<SpannedText> =
        if (callbackTime == 0) {
            listOf(
                SpannedText(textResStart),
                SpannedText(
                    textString = formatPhoneAlt(phone),
                    color = net.calmelor.android.library.core_common_ui.R.color.color_phone
                ),
                SpannedText(textResEnd)
            )
        } else {
            listOf(SpannedText(resourceProvider.string(R.string.auth_screen_error_unknown_auth_method)))
        }

    /**
     * Sends TYPE set to ERROR, and the request error text under the ERROR key.
     */
    internal fun trackErrorSnackbar() {
        val bundle = bundleOf(
            AuthParam.TYPE.value to AuthParam.ERROR.value,
            AuthParam.ERROR.value to resourceProvider.string(R.string.auth_screen_error_request)
        )
        analytics.trackAnalyticsEvent(AuthEvent.AUTH_TOAST_VIEW, bundle)
    }

    internal fun trackEvent(event: AuthEvent, bundle: Bundle = Bundle()) =
        analytics.trackAnalyticsEvent(event, bundle)

    private fun trackConfirmError(text: String) {
        val bundle = bundleOf(
            AuthParam.TYPE.value to text
        )
        analytics.trackAnalyticsEvent(AuthEvent.AUTH_TOAST_VIEW, bundle)
    }

    /**
     * Wraps each match of PHONE_REGEX in an HTML span whose inline style sets the phone color as
     * hex. For example, "+1 (555) 123-45-67" matches, while "+15551234567" does not, because the
     * spaces, parentheses and dashes are required.
     */
    private fun colorizePhoneText(text: String): String =
        Regex(PHONE_REGEX)
            .replace(text) {
                "<span style=\"color:#${context.getHexFromColors(
                    net.calmelor.android.library.core_common_ui.R.color.color_phone
                )};\">${it.value}</span>"
            }

    companion object {
        const val INTERVAL_TIME_1_SECOND = 1000L
        const val TIME_MINUTE_IN_MILLIS = 1000L * 60
        const val MASK_TIME = "mm:ss"
        const val SEND_SMS_IN_TIMER_END_TIME = 0L
        const val MIN_CODE_LENGTH = 4
        /**
         * Matches a plus, one digit, a space, three digits in parentheses, a space, and then
         * groups of 3, 2 and 2 digits joined by dashes.
         */
        const val PHONE_REGEX = "\\+\\d\\s\\(\\d{3}\\)\\s\\d{3}-\\d{2}-\\d{2}"
    }
}

/**
 * Formats the resolved color as upper-case hex and drops the first two characters, which are the
 * alpha byte for an opaque color: 0xFF1E88E5 gives "FF1E88E5" and then "1E88E5".
 */
internal fun Context.getHexFromColors(
    @ColorRes colorRes: Int
): String = String.format(
        Locale.ROOT,
        "%X",
        ContextCompat.getColor(this, colorRes)
    ).substring(2)
