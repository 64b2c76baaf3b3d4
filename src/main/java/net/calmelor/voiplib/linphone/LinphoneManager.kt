/*
 * Wraps one Linphone Core: it registers a SIP account, turns the core's registration and
 * call-state events into SipCallback calls, and runs outgoing audio calls started through the
 * library, which report to their own listener. The constructor builds the core through CoreCreator
 * with coreListener attached, and the init block adds logging and starts it. onCallStateChanged
 * sends each call state to a private handler. These handlers share currentCall, previousCallState,
 * isLibraryOutgoingAudioSession, outgoingAudioListener, skipLogOnNextCallReleased and
 * errorOccurred, and they decide between the library-call path and the ordinary incoming-call
 * path. accountRegistration is expected before calls arrive, and destroyCore is the last call on
 * an instance.
 */
package net.calmelor.voiplib.linphone

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import androidx.core.os.bundleOf
import androidx.work.Data
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calmelor.voiplib.R
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.linphone.audio.LinphoneAudioPreferences
import net.calmelor.voiplib.linphone.core.CoreCreator
import net.calmelor.voiplib.linphone.tls.RootCaMode
import net.calmelor.voiplib.linphone.vibration.LinphoneVibrateManagerFactory
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.models.SipCallback
import net.calmelor.voiplib.models.UserAction
import net.calmelor.voiplib.models.VoipCall
import net.calmelor.voiplib.models.VoipEndReason
import net.calmelor.voiplib.notifications.VoipNotification
import net.calmelor.voiplib.outgoing.OutgoingAudioCallListener
import net.calmelor.voiplib.outgoing.OutgoingAudioCallRequest
import net.calmelor.voiplib.outgoing.OutgoingAudioCallStartResult
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.service.VoipManager
import net.calmelor.voiplib.utils.IntercomUtils
import net.calmelor.voiplib.utils.Timer
import net.calmelor.voiplib.utils.createExceptionHandler
import net.calmelor.voiplib.utils.empty
import org.linphone.core.AVPFMode
import org.linphone.core.Account
import org.linphone.core.Address
import org.linphone.core.AudioDevice
import org.linphone.core.AuthInfo
import org.linphone.core.Call
import org.linphone.core.CallParams
import org.linphone.core.CallStats
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.Factory
import org.linphone.core.LogLevel
import org.linphone.core.LoggingService
import org.linphone.core.LoggingServiceListenerStub
import org.linphone.core.MediaEncryption
import org.linphone.core.Reason
import org.linphone.core.RegistrationState
import org.linphone.core.StreamType
import org.linphone.core.TransportType
import timber.log.Timber

/**
 * The core is created and started while the instance is constructed, so building a LinphoneManager
 * already opens SIP transports; rootCaMode is only handed to CoreCreator.
 */
class LinphoneManager(
    private val context: Context,
    rootCaMode: RootCaMode = RootCaMode.BUNDLED,
) {
    /**
     * Becomes true only after startLibraryOutgoingAudioCall has sent an INVITE successfully, and
     * is cleared when that call reaches End or Error; while it is true, the ringing, connect,
     * stream, update and end handlers take the library-call path.
     */
    private var isLibraryOutgoingAudioSession = false
    private var outgoingAudioListener: OutgoingAudioCallListener? = null
    /**
     * Set after a library outgoing call ends or fails, so the Released event that follows does not
     * run logOnCallFinish; onCallReleased consumes it once and resets it.
     */
    private var skipLogOnNextCallReleased = false

    /**
     * Taken only by destroyCore, so that two teardown coroutines cannot run concurrently.
     */
    private val mutex = Mutex()
    private val linphoneManagerJob = SupervisorJob()
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others launched in
     * this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + linphoneManagerJob)

    private val vibratorManager = LinphoneVibrateManagerFactory.getVibrateManager(context)

    private val audioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Read once, when the instance is constructed; onIncomingCall passes this snapshot, so a
     * change in audio mode afterwards is not reflected.
     */
    private val isPhoneCallActive = audioManager.mode == AudioManager.MODE_IN_CALL

    /**
     * Restarted after a push-started registration and cancelled when an incoming call arrives. If
     * it fires, the lambda reads callData at that moment and asks VoipManager to unregister for
     * that UUID.
     */
    private val awaitingCallTimer = Timer(AWAITING_CALL_TIMEOUT) {
        VoipManager.handleAction(
            "UNREGISTER_NO_CALL",
            bundleOf("UUID" to callData.getString("WITH_UUID")),
        )
    }

    /**
     * Restarted together with awaitingCallTimer on push registration and cancelled on an incoming
     * call; when it fires, it asks VoipManager to clear the registration notification.
     */
    private val clearNotificationsTimer = Timer(CLEAR_NOTIFICATION_DELAY) {
        VoipManager.handleAction("CLEAR_REGISTER_NOTIFICATION")
    }

    /**
     * Данные текущего вызова, переданные при регистрации аккаунта.
     */
    private var callData = Data.Builder().build()

    /**
     * Once onCallError sets this, logOnCallFinish skips its answered/missed logging; no other code
     * in this class changes it.
     */
    private var errorOccurred = false

    /**
     * Starts as true and is only changed by onCallStatsUpdated from video statistics; callers can
     * read it, but only this class writes it.
     */
    var isStreamLoading = true
        private set

    /**
     * Has to be declared before coreCreator, because property initializers run in order and
     * CoreCreator receives this object during construction.
     */
    private val coreListener = object : CoreListenerStub() {

        override fun onAccountRegistrationStateChanged(
            core: Core,
            account: Account,
            state: RegistrationState?,
            message: String,
        ) {
            Timber.tag(TAG).d("onRegistrationStateChanged $state message=$message")

            // A failed registration only logs a REGISTER_ERROR end reason and does not call
            // mCallback; Cleared and None both count as cleared.
            when (state) {
                RegistrationState.Ok -> mCallback?.registrationOk()
                RegistrationState.Failed -> logOnRegistrationFailure(message)
                RegistrationState.Progress -> mCallback?.registrationProgress()
                RegistrationState.Cleared, RegistrationState.None -> mCallback?.registrationCleared()
                else -> Unit
            }

            super.onAccountRegistrationStateChanged(core, account, state, message)
        }

        override fun onCallStatsUpdated(core: Core, call: Call, callStats: CallStats) {
            // Only video stats count. A download bandwidth at or below MIN_BANDWIDTH_STREAM means
            // loading: for example, 8.5 gives true and 40 gives false. The callback fires only
            // when the value flips, so a run of low readings gives a single streamLoading(true).
            if (callStats.type == StreamType.Video) {
                val isStreamCurrentlyLoading =
                    callStats.downloadBandwidth <= MIN_BANDWIDTH_STREAM

                if (isStreamLoading != isStreamCurrentlyLoading) {
                    isStreamLoading = isStreamCurrentlyLoading

                    mCallback?.streamLoading(isStreamCurrentlyLoading)
                }
            }
        }

        @Suppress("CyclomaticComplexMethod")
        override fun onCallStateChanged(
            core: Core,
            call: Call,
            state: Call.State,
            message: String,
        ) {
            Timber.tag(TAG).d("onCallStateChanged $state message=$message")

            when (state) {
                Call.State.IncomingReceived,
                Call.State.IncomingEarlyMedia,
                -> onIncomingCall(core, call)

                Call.State.OutgoingRinging,
                Call.State.OutgoingEarlyMedia,
                -> onOutgoingRinging()

                Call.State.Connected -> onCallConnected(call)

                Call.State.StreamsRunning -> onStreamRunning(core, call)

                Call.State.UpdatedByRemote -> onUpdatedByRemote(call, core)

                Call.State.End -> onCallEnd(call)

                Call.State.Error -> onCallError(call)

                Call.State.Released -> onCallReleased(call)

                else -> Unit
            }

            // Any state other than the two incoming ones stops the ring vibration that
            // onIncomingCall started.
            if (state != Call.State.IncomingReceived &&
                state != Call.State.IncomingEarlyMedia
            ) {
                vibratorManager.stopVibrate()
            }

            // Stored after dispatch, so the handlers above still see the previous state;
            // onStreamRunning relies on this to see whether the call came straight from Connected.
            previousCallState = state
        }
    }

    private val loggingServiceListener = object : LoggingServiceListenerStub() {

        override fun onLogMessageWritten(
            logService: LoggingService,
            domain: String,
            level: LogLevel,
            message: String,
        ) {
            // Prefixes the Linphone log domain when there is one. Fatal is logged at error level,
            // and levels that are not listed are logged at debug.
            val logMessage = if (domain.isNotEmpty()) "$domain: $message" else message
            when (level) {
                LogLevel.Message -> Timber.tag(TAG).d(logMessage)
                LogLevel.Warning -> Timber.tag(TAG).w(logMessage)
                LogLevel.Error -> Timber.tag(TAG).e(logMessage)
                LogLevel.Fatal -> Timber.tag(TAG).e(logMessage)
                else -> Timber.tag(TAG).d(logMessage)
            }
        }
    }

    private val coreCreator = CoreCreator(
        context = context,
        coreListener = coreListener,
        rootCaMode = rootCaMode,
    )

    /**
     * Built during property initialization, before the init block runs.
     */
    private val mainCore: Core = coreCreator.createCore()

    private var mCallback: SipCallback? = null

    private var previousCallState = Call.State.Idle

    private val outgoingSessionLock = Any()

    private val outgoingCallbackHandler = Handler(Looper.getMainLooper())

    /**
     * Текущий вызов.
     */
    var currentCall: Call? = null
        private set

    /**
     * Настраивает логирование и запускает ядро.
     */
    init {
        // The logging listener is attached before start, so messages written while the core starts
        // already go through it.
        setUpLoggingService()
        mainCore.start()
    }

    private fun setUpLoggingService() {
        // A failure here is only logged; construction continues and the core still starts.
        try {
            Factory.instance().apply {
                enableLogcatLogs(VoipLib.appSettings.useDebugLogs)
                setLoggerDomain(TAG)

                loggingService.addListener(loggingServiceListener)

                Timber.tag(TAG).d("Logging service initialized successful")
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Init Logging service error")
        }
    }

    /**
     * Удаляет старые аккаунты и регистрирует новый по учетным данным [sipAccount].
     *
     * При [registerEnabled]=`false` аккаунт создаётся без регистрации на сервере,
     * а его адрес используется как Contact.
     */
    fun accountRegistration(
        sipAccount: SipAccount,
        inputData: Data,
        forceReplace: Boolean = false,
        registrationAuthHeaders: Map<String, String> = emptyMap(),
        suppressContentLengthCustomHeader: Boolean = false,
        registerEnabled: Boolean = true,
    ) {
        // Stored before any early return, so the timers and the failure logging use the UUID and
        // push flag of this latest request even when registration is skipped.
        callData = inputData

        val uuid = inputData.getString("WITH_UUID")
        val defaultAccount = mainCore.defaultAccount

        // Skips re-registration when the default account is already registered, unless
        // forceReplace is set or registerEnabled is false. For example, with forceReplace false,
        // registerEnabled true and state Ok, it reports registrationOk and returns without
        // restarting any timer.
        if (!forceReplace && registerEnabled && defaultAccount?.state == RegistrationState.Ok) {
            mCallback?.registrationOk() ?: return
            return
        }
        // Old auth data and accounts are removed first, so the account added below is the only one
        // this method leaves in the core.
        mainCore.clearAllAuthInfo()

        // Очистим все аккаунты (чтобы не копились)
        mainCore.clearAccounts()

        // 1) Подготовка сырых строк
        val login = sipAccount.login
        val password = sipAccount.password
        val domainWithPort = sipAccount.domainWithPort
        val serverDomainWithPort = sipAccount.serverDomainWithPort
        val uri = sipAccount.uri

        // 2) Адреса и транспорт
        val identity = Factory.instance().createAddress(uri) ?: return
        // The server address carries the transport: TLS when the account uses TLS, UDP otherwise.
        val server = Factory.instance().createAddress("sip:$serverDomainWithPort")
            ?.apply {
                transport = if (sipAccount.useTls) TransportType.Tls else TransportType.Udp
            }
        // The login serves as both user and userid; realm and ha1 are left null, so only the
        // password and domain identify the credentials.
        val authInfo: AuthInfo = Factory.instance().createAuthInfo(
            login, // user
            login, // userid (можно тот же)
            password,
            null, // ha1
            null, // realm
            domainWithPort, // domain
        )

        // 3) Порты
        if (sipAccount.useTls) {
            mainCore.transports.udpPort = 0
            mainCore.transports.tcpPort = 0
            mainCore.transports.tlsPort = sipAccount.port.toIntOrNull() ?: -1
        } else {
            mainCore.transports.tlsPort = 0
            mainCore.transports.tcpPort = 0
            mainCore.transports.udpPort = -1
        }

        // 4) UA (User-Agent)
        mainCore.setUserAgent(USER_AGENT, mainCore.version)

        // 5) Параметры аккаунта
        val params = mainCore.createAccountParams().apply {
            // Identity be like "sip:1057@host"
            setIdentityAddress(identity)

            // Куда слать REGISTER/INVITE
            setServerAddress(server)

            // Disable AVPF
            setAvpfMode(AVPFMode.Disabled)

            // Only the RR interval is set here; AVPF itself stays disabled by the line above.
            avpfRrInterval = 0 // (не трогай при Disabled)

            isRegisterEnabled = registerEnabled
        }

        // 6) Создание аккаунта и добавление
        val account = mainCore.createAccount(params)

        // Adds a zero Content-Length header to the account's requests unless the caller asks for
        // it to be left out.
        if (!suppressContentLengthCustomHeader) {
            account.setCustomHeader(CONTENT_LENGTH, "0")
        }

        // Доп. заголовок устройства/версии
        account.setCustomHeader(HEADER_DEVICE, IntercomUtils.getDeviceId(context))

        // Добавляем uuid в заголовок сообщения, если он существует
        uuid?.let { account.setCustomHeader(HEADER_UUID, it) }

        account.setCustomHeader(
            HEADER_ALLOW,
            HEADER_ALLOW_VALUE,
        )

        // Дополнительные заголовки регистрации (пустые имена пропускаются)
        for ((headerKey, headerValue) in registrationAuthHeaders) {
            val name = headerKey.trim()
            if (name.isNotEmpty()) {
                account.setCustomHeader(name, headerValue)
            }
        }

        // Without registration, the identity is used as the Contact address.
        if (!registerEnabled) {
            account.setContactAddress(identity)
        }

        // Данные авторизации нужны только при регистрации на сервере
        if (registerEnabled) {
            mainCore.transports.udpPort = -1
            mainCore.setUserAgent(USER_AGENT, mainCore.version)
            mainCore.addAuthInfo(authInfo)
        }

        // The returned index is only checked in the push branch below, where -1 counts as a failed
        // registration.
        val accountIndex = mainCore.addAccount(account)

        mainCore.defaultAccount = account

        // Таймер и уведомление о регистрации запускаем только для входящих пушей
        val isPush = inputData.getBoolean("IS_PUSH_START", false)

        // Only a push start arms the timers. If the account could not be added, a REGISTER_ERROR
        // with an empty message is logged instead.
        if (isPush) {
            if (accountIndex != -1) {
                awaitingCallTimer.restart()
                clearNotificationsTimer.restart()
            } else {
                logOnRegistrationFailure()
            }
        }
    }

    /**
     * Keeps a single callback; a later call replaces it, and null stops all notifications.
     */
    fun addCallback(callback: SipCallback?) {
        this.mCallback = callback
    }

    /**
     * Начинает исходящий аудиозвонок через библиотеку.
     */
    internal fun startLibraryOutgoingAudioCall(
        request: OutgoingAudioCallRequest,
        listener: OutgoingAudioCallListener?,
    ): OutgoingAudioCallStartResult {
        // The remote address and call params are built and checked under the lock before any
        // INVITE is sent. An invalid URI, null params or a failed INVITE returns Failure with no
        // call started.
        synchronized(outgoingSessionLock) {
            // Both values are built before the when block, so an invalid URI is reported even when
            // params could also not be created.
            val remote = createAddress(request.remoteSipUri)
            val callParams = createCallParams()
            return when {
                remote == null -> OutgoingAudioCallStartResult.Failure(
                    context.getString(R.string.voip_outgoing_audio_invalid_remote_uri),
                )
                callParams == null -> OutgoingAudioCallStartResult.Failure(
                    context.getString(R.string.voip_outgoing_audio_cannot_create_call_params),
                )
                else -> {
                    // Library outgoing calls are audio-only with SRTP and without AVPF; the
                    // caller's headers are added after these settings.
                    configureCallParams(callParams)
                    addCustomHeaders(
                        callParams,
                        request.authorizationHeaders,
                    )
                    // saveCallState runs only when an INVITE produced a call, so a failure leaves
                    // the session flag, listener and currentCall as they were.
                    val newCall = performInvite(remote, callParams)
                    if (newCall != null) {
                        saveCallState(newCall, listener)
                        OutgoingAudioCallStartResult.Success
                    } else {
                        OutgoingAudioCallStartResult.Failure(
                            context.getString(R.string.voip_outgoing_audio_linphone_manager_unavailable),
                        )
                    }
                }
            }
        }
    }

    /**
     * Trims the URI; an exception from the factory becomes null, the same as a null result.
     */
    private fun createAddress(remoteSipUri: String) =
        runCatching {
            Factory.instance().createAddress(remoteSipUri.trim())
        }.getOrNull()

    /**
     * Passing null asks for default parameters that are not tied to an existing call.
     */
    private fun createCallParams() =
        mainCore.createCallParams(null)

    private fun configureCallParams(params: CallParams): CallParams {
        return params.apply {
            isAudioEnabled = true
            isVideoEnabled = false
            mediaEncryption = MediaEncryption.SRTP
            isAvpfEnabled = false
        }
    }

    /**
     * Uses the same trimming rules as the registration headers.
     */
    private fun addCustomHeaders(
        params: CallParams,
        headers: Map<String, String>,
    ) {
        for ((key, value) in headers) {
            val headerName = key.trim()
            if (headerName.isNotEmpty()) {
                params.addCustomHeader(headerName, value)
            }
        }
    }

    private fun performInvite(
        remote: Address,
        params: CallParams,
    ): Call? =
        runCatching {
            mainCore.inviteAddressWithParams(remote, params)
        }.getOrNull()

    /**
     * After this runs, the core listener's handlers treat the new call as a library session and
     * report to listener.
     */
    private fun saveCallState(call: Call, listener: OutgoingAudioCallListener?) {
        isLibraryOutgoingAudioSession = true
        outgoingAudioListener = listener
        currentCall = call
    }

    /**
     * Завершает активный вызов только если это был исходящий аудио-вызов через библиотеку.
     */
    internal fun terminateLibraryOutgoingAudioCall(): Boolean {
        // Only the check runs under the lock; the hang-up runs after the lock is released. Without
        // a library session it returns false and leaves currentCall alone.
        synchronized(outgoingSessionLock) {
            if (!isLibraryOutgoingAudioSession) {
                return false
            }
        }
        onHangupCall()
        return true
    }

    /**
     * Возвращает `true`, если выполняется вызов, инициированный через [startLibraryOutgoingAudioCall].
     */
    fun isLibraryOutgoingAudioSessionActive(): Boolean = isLibraryOutgoingAudioSession

    /**
     * Зарегистрирован ли основной аккаунт ядра.
     */
    fun isDefaultAccountRegistered(): Boolean {
        val account = mainCore.defaultAccount ?: return false
        return account.state == RegistrationState.Ok
    }

    /**
     * Совпадает ли зарегистрированный [RegistrationState.Ok] **основной** аккаунт
     * ядра с [sipAccount] (логин + домен без порта).
     */
    fun isDefaultAccountRegisteredAs(sipAccount: SipAccount): Boolean {
        // Compares the login exactly and the domain without its port. For example, an identity
        // domain "host:5061" and an account domain "host" both become "host" and match.
        val account = mainCore.defaultAccount ?: return false
        if (account.state != RegistrationState.Ok) {
            return false
        }
        val identity = account.params.identityAddress ?: return false
        val idDomain = identity.domain?.substringBefore(':').orEmpty()
        val expectedDomain = sipAccount.domain.substringBefore(':')
        return identity.username == sipAccount.login && idDomain == expectedDomain
    }

    /**
     * Завершилась ли ошибкой [RegistrationState.Failed] регистрация **основного** аккаунта ядра
     * для [sipAccount] (логин + домен без порта).
     */
    fun isDefaultAccountRegistrationFailedFor(sipAccount: SipAccount): Boolean {
        // Uses the same identity comparison as isDefaultAccountRegisteredAs, but requires the
        // Failed state.
        val account = mainCore.defaultAccount ?: return false
        if (account.state != RegistrationState.Failed) {
            return false
        }
        val identity = account.params.identityAddress ?: return false
        val idDomain = identity.domain?.substringBefore(':').orEmpty()
        val expectedDomain = sipAccount.domain.substringBefore(':')
        return identity.username == sipAccount.login && idDomain == expectedDomain
    }

    /**
     * Одна строка для логов с состоянием регистрации **основного** аккаунта ядра.
     */
    fun defaultAccountRegistrationDebug(): String {
        // With no default account, it reports only the call count and TLS port.
        val account = mainCore.defaultAccount ?: return "defaultAccount=null callsNb=${mainCore.callsNb} tlsPort=${mainCore.transports.tlsPort}"
        val identityStr = account.params.identityAddress?.asStringUriOnly().orEmpty()
        val serverStr = account.params.serverAddress?.asStringUriOnly().orEmpty()
        // Reading errorInfo is wrapped so that an exception yields an empty error part instead of
        // breaking the debug string.
        val errStr =
            runCatching { "${account.errorInfo.protocol} ${account.errorInfo.reason} ${account.errorInfo.phrase}" }.getOrNull()
                .orEmpty()
        return (
            "state=${account.state} registerEnabled=${account.params.isRegisterEnabled} " +
                "identity=$identityStr server=$serverStr error=$errStr"
        )
    }

    /** Вызывает [block] на главном потоке; ошибки слушателя только логируются. */
    private fun dispatchOutgoingListener(block: () -> Unit) {
        // On the main thread the block runs at once; otherwise it is posted to the main looper. In
        // both cases a listener exception is logged and not thrown back into the core callback.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runCatching { block() }
                .onFailure { Timber.tag(TAG).w(it, "OutgoingAudioCallListener callback failed") }
        } else {
            outgoingCallbackHandler.post {
                runCatching { block() }
                    .onFailure { Timber.tag(TAG).w(it, "OutgoingAudioCallListener callback failed") }
            }
        }
    }

    /**
     * Does nothing outside a library session; otherwise it drops the listener and switches output
     * back to the earpiece.
     */
    private fun clearLibraryOutgoingSessionAfterCall() {
        if (!isLibraryOutgoingAudioSession) {
            return
        }
        isLibraryOutgoingAudioSession = false
        outgoingAudioListener = null
        runCatching { changeSoundOutput(true) }
            .onFailure {
                Timber.tag(TAG).w(it, "Outgoing audio: failed to restore default output device")
            }
    }

    /**
     * Ringing is only reported for library calls; other outgoing calls produce no callback here.
     */
    private fun onOutgoingRinging() {
        if (!isLibraryOutgoingAudioSession) return
        dispatchOutgoingListener { outgoingAudioListener?.onOutgoingRinging() }
    }

    /**
     * For ordinary calls, when the remote side turns video on and the local side has none, the
     * update is accepted with video enabled and with capture and display switched on. Library
     * audio calls, and updates that need no change, get no acceptUpdate here.
     */
    private fun onUpdatedByRemote(call: Call, core: Core) {
        if (!isLibraryOutgoingAudioSession) {
            val remoteVideo = call.remoteParams?.isVideoEnabled ?: false
            val localVideo = call.currentParams.isVideoEnabled
            if (remoteVideo && !localVideo) {
                val params = core.createCallParams(call)
                params?.isVideoEnabled = true
                core.isVideoCaptureEnabled = true
                core.isVideoDisplayEnabled = true
                call.acceptUpdate(params)
            }
        }
    }

    /**
     * Acts only while no call is tracked. The call becomes current, and the phone vibrates, only
     * when it is the core's single call and is incoming. Because currentCall is set on
     * IncomingReceived, a following IncomingEarlyMedia for the same call does not report
     * incomingCall a second time.
     */
    private fun onIncomingCall(core: Core, call: Call) {
        if (currentCall == null) {
            if (core.callsNb == 1 && Call.Dir.Incoming == call.dir) {
                currentCall = call
                vibratorManager.vibrate()
            }
            awaitingCallTimer.cancel()
            clearNotificationsTimer.cancel()

            mCallback?.incomingCall(VoipCall.from(call), isPhoneCallActive)
        }
    }

    /**
     * The library listener is dispatched before mCallback is told.
     */
    private fun onCallConnected(call: Call) {
        val voipCall = VoipCall.from(call)
        if (isLibraryOutgoingAudioSession) {
            dispatchOutgoingListener { outgoingAudioListener?.onOutgoingConnected(voipCall) }
        }
        mCallback?.callConnected(voipCall)
    }

    /**
     * Library calls always go to the speaker and skip headset and Bluetooth routing. Other calls
     * are only rerouted on the first StreamsRunning right after Connected with a single call, and
     * a wired headset takes priority over Bluetooth.
     */
    private fun onStreamRunning(core: Core, call: Call) {
        if (isLibraryOutgoingAudioSession) {
            runCatching { changeSoundOutput(false) }
                .onFailure {
                    Timber.tag(TAG).w(it, "Outgoing audio: failed to route to speaker")
                }
            dispatchOutgoingListener { outgoingAudioListener?.onOutgoingStreamsActive() }
            mCallback?.streamRunning()
            return
        }
        if (core.callsNb == 1 && previousCallState == Call.State.Connected) {
            when {
                LinphoneAudioPreferences.isHeadsetAudioRouteAvailable(core) ->
                    LinphoneAudioPreferences.routeAudioToHeadset(call, core)

                LinphoneAudioPreferences.isBluetoothAudioRouteAvailable(core) ->
                    LinphoneAudioPreferences.routeAudioToBluetooth(call, core)
            }
        }
        mCallback?.streamRunning()
    }

    /**
     * Сначала [dispatchOutgoingListener], затем [mCallback].
     */
    private fun onCallEnd(call: Call) {
        // Logs the end reason and SIP error details before any listener runs.
        val errorInfo = call.errorInfo
        Timber.tag(TAG).d(
            "onCallEnd reason=%s protocolCode=%s phrase=%s",
            call.reason,
            errorInfo.protocolCode,
            errorInfo.phrase,
        )
        val voipCall = VoipCall.from(call)
        // Captured first, because clearLibraryOutgoingSessionAfterCall below resets the flag after
        // mCallback has been told.
        val wasOutgoingLibrarySession = isLibraryOutgoingAudioSession
        if (wasOutgoingLibrarySession) {
            dispatchOutgoingListener { outgoingAudioListener?.onOutgoingEnded(voipCall) }
        } else {
            // Ordinary calls log their answered or missed outcome here, so End and Released can
            // both reach logOnCallFinish.
            logOnCallFinish()
        }
        mCallback?.callEnd(voipCall)
        if (wasOutgoingLibrarySession) {
            clearLibraryOutgoingSessionAfterCall()
            skipLogOnNextCallReleased = true
        }
    }

    /**
     * The error is recorded in errorOccurred before anything else, so the Released event that
     * follows does no answered/missed logging for this call.
     */
    private fun onCallError(call: Call) {
        errorOccurred = true
        val voipCall = VoipCall.from(call)
        val wasOutgoingLibrarySession = isLibraryOutgoingAudioSession

        // The VOIP_ERROR entry carries the Linphone error reason name and the call's UUID.
        VoipLib.logger.logEndReason(
            mapOf(
                "voip_error" to call.errorInfo.reason.name,
                "WITH_UUID" to VoipCall.from(call).UUID,
            ),
            VoipEndReason.VOIP_ERROR,
        )
        if (wasOutgoingLibrarySession) {
            dispatchOutgoingListener { outgoingAudioListener?.onOutgoingFailed("call error") }
        }
        // The call stops being current here, before mCallback hears of the error.
        currentCall = null
        mCallback?.callError(voipCall)
        if (wasOutgoingLibrarySession) {
            clearLibraryOutgoingSessionAfterCall()
            skipLogOnNextCallReleased = true
        }
    }

    private fun onCallReleased(call: Call) {
        // Only clears currentCall when the released call is the tracked one, so releasing some
        // other call leaves it in place.
        if (currentCall == call) {
            currentCall = null
        }
        if (skipLogOnNextCallReleased) {
            skipLogOnNextCallReleased = false
        } else {
            logOnCallFinish()
        }
        mCallback?.callReleased()
    }

    /**
     *  Принять входящий вызов.
     */
    fun onAcceptIncomingCall() {
        currentCall?.accept()
    }

    /**
     * Если удалённый URI похож на мост (`bridge.` и `.i.`), отправляет DTMF «1»
     * с временно включёнными `useInfo` / `useRfc2833`, иначе просто принимает вызов.
     */
    fun onAcceptIncomingPeerBridgeCall() {
        // A bridge is detected when the remote URI contains both "bridge." and ".i."; any other
        // URI is accepted directly.
        val call = currentCall ?: return
        val oursRemote = call.remoteAddress.asStringUriOnly()
        val isMegapeerBridge = oursRemote.contains("bridge.") && oursRemote.contains(".i.")
        if (!isMegapeerBridge) {
            call.accept()
            return
        }
        // The core's DTMF modes are saved, forced on for the send and restored in finally, even if
        // sendDtmfs throws.
        val savedInfo = mainCore.useInfoForDtmf
        val savedRfc2833 = mainCore.useRfc2833ForDtmf
        mainCore.useInfoForDtmf = true
        mainCore.useRfc2833ForDtmf = true
        try {
            call.sendDtmfs(OPEN_DTMFS)
        } finally {
            mainCore.useInfoForDtmf = savedInfo
            mainCore.useRfc2833ForDtmf = savedRfc2833
        }
    }

    /**
     * Сбросить входящее звонок, сигнализируя что пользователь занять.
     */
    fun onBusyCall() {
        currentCall?.decline(Reason.Busy)
    }

    /**
     * Сбросить входящее звонок, сигнализируя что пользователь отклонил звонок.
     */
    fun onDeclineCall() {
        currentCall?.decline(Reason.Declined)
    }

    /**
     * Завершить исходящий или входящий вызов.
     */
    fun onHangupCall() {
        // Clearing currentCall at once means the later Released event no longer matches it in
        // onCallReleased.
        currentCall?.terminate()
        currentCall = null
    }

    /**
     * Отправляет в текущий вызов DTMF открытия двери.
     */
    fun endCallOnOpenDoor() {
        currentCall?.sendDtmfs(OPEN_DTMFS)
    }

    /**
     * Удаляет существующий аккаунт (отключает регистрацию).
     */
    fun accountUnregister() {
        // Without a default account nothing happens; otherwise the account stays in the core with
        // registration turned off through cloned params.
        val account = mainCore.defaultAccount ?: return

        val params = account.params.clone()
        params.isRegisterEnabled = false
        account.params = params

        mainCore.defaultAccount = account

        Timber.tag(TAG).d("Core account is successfully unregister")
    }

    /**
     * Разрушает ядро и все его зависимости. Нельзя использовать экземпляр больше.
     */
    fun destroyCore() {
        // Runs asynchronously on the main dispatcher under the mutex, and exceptions go to the
        // handler. Without a default account the block returns before stop, so the core keeps
        // running.
        scope.launch(
            createExceptionHandler("Error on destroy core") + Dispatchers.Main,
        ) {
            mutex.withLock {
                val account = mainCore.defaultAccount

                account ?: return@launch

                mainCore.run {
                    val numberCalls = this.callsNb

                    if (numberCalls > 0) {
                        // Active calls are ended first; then the account, all accounts and the
                        // auth info are removed, and the core is stopped.
                        terminateAllCalls()
                    }

                    removeAccount(account)
                    clearAccounts()
                    clearAllAuthInfo()
                    stop()
                }

                Timber.tag(TAG).d("Core successful destroy")
            }
        }
    }

    /**
     * Устанавливает нативное окно прорисовки.
     */
    fun setAndroidVideoWindow(view: TextureView) {
        mainCore.setNativeVideoWindowId(view)
    }

    /**
     * Включает или отключает громкоговоритель во время звонка.
     */
    fun changeVolumeMode(isMuted: Boolean) {
        // The flag is inverted when passed on: isMuted true unmutes the call's speaker, and false
        // mutes it.
        currentCall?.setSpeakerMuted(!isMuted)
    }

    /**
     * Включает или отключает микрофон во время звонка.
     */
    fun setMicrophoneMuted(muted: Boolean) {
        currentCall?.setMicrophoneMuted(muted)
    }

    /**
     * Громкость воспроизведения текущего вызова, `0` если вызова нет.
     */
    fun getCurrentCallPlayVolume(): Float = currentCall?.playVolume ?: 0f

    /**
     * Устанавливает рингтон входящего вызова по пути [absolutePath].
     */
    fun setIncomingSipRingtone(absolutePath: String?) {
        // The given path goes through IncomingSipRingtonePaths.resolve before it is set as the
        // core's ring.
        mainCore.setRing(IncomingSipRingtonePaths.resolve(context, absolutePath))
    }

    /**
     * Применяет путь к рингтону из текущих [VoipLib.appSettings].
     */
    fun refreshIncomingSipRingtoneFromAppSettings() {
        mainCore.setRing(
            IncomingSipRingtonePaths.resolve(
                context,
                VoipLib.appSettings.incomingSipRingtoneAbsolutePath(context),
            ),
        )
    }

    /**
     * Выбирает устройство воспроизведения аудио при голосовом вызове.
     */
    fun changeSoundOutput(speakerDisabled: Boolean) {
        // Picks the first earpiece when speakerDisabled is true, or the first speaker when it is
        // false, and returns from the whole method on the first match. With no matching device or
        // no current call, nothing changes.
        mainCore.audioDevices.run {
            forEach { device ->
                if (speakerDisabled && device.type == AudioDevice.Type.Earpiece) {
                    currentCall?.outputAudioDevice = device
                    return
                }

                if (!speakerDisabled && device.type == AudioDevice.Type.Speaker) {
                    currentCall?.outputAudioDevice = device
                    return
                }
            }
        }
    }

    /**
     * Reads the date, caller address and UUID from the call data; missing values become empty
     * strings, and a date that cannot be parsed leaves the date text empty.
     */
    private fun handleMissedCall(data: Data) {
        val callDate = IntercomUtils.getDate(data.getString("callDate"))
        val abonentName = data.getString("address") ?: String.empty()
        val uuid = data.getString("WITH_UUID") ?: String.empty()
        val notification = VoipNotification(context)
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
        val date = callDate?.format(formatter) ?: String.empty()

        // With the call screen open, the miss is logged as a user action; otherwise a MISSED_CALL
        // end reason is logged and the worker is marked as having logged the action.
        if (VoipManager.isCallScreenOpened) {
            VoipManager.logAcceptedCall(UserAction.MISSED)
        } else {
            VoipLib.logger.logEndReason(
                logData = mapOf("UUID" to uuid),
                endReason = VoipEndReason.MISSED_CALL,
            )
            VoipManager.voipWorker?.isUserActionLogged = true
        }

        // Existing call and missed-call notifications are removed before the new missed-call
        // notice is shown.
        notification.apply {
            clearCallNotifications()
            clearMissedCallNotification()
            showNotRecentCall(
                currentCallAddress = abonentName,
                callDate = date,
            )
        }

        VoipLib.logger.onSendEventPM()

        VoipPreferences.storeMissedCall()
    }

    /**
     * The UUID comes from the latest registration data, or is empty when there is none.
     */
    private fun logOnRegistrationFailure(message: String = String.empty()) {
        VoipLib.logger.logEndReason(
            logData = mapOf(
                "register_error" to message,
                "WITH_UUID" to (callData.getString("WITH_UUID") ?: ""),
            ),
            endReason = VoipEndReason.REGISTER_ERROR,
        )
    }

    private fun logOnCallFinish() {
        VoipManager.run {
            // Nothing is logged when a user action was already logged or any call error occurred;
            // otherwise an accept attempt logs ANSWER, and no attempt counts as a missed call.
            if (!isUserActionLogged && !errorOccurred) {
                if (isAcceptCallAttempted) {
                    logAcceptedCall(UserAction.ANSWER)
                } else {
                    handleMissedCall(callData)
                }
            }
        }
    }

    companion object {
        private const val TAG = "LinphoneManager"
        /**
         * Read from VoipLib.appSettings once, when the companion object is initialized; later
         * changes to the setting do not reach this value.
         */
        private val USER_AGENT = VoipLib.appSettings.userAgent
        private const val HEADER_DEVICE = "X-Device-Id"
        private const val HEADER_UUID = "X-Call-Uuid"
        private const val CONTENT_LENGTH = "Content-Length"
        private const val HEADER_ALLOW = "Allow"
        private const val HEADER_ALLOW_VALUE =
            "INVITE, ACK, OPTIONS, CANCEL, BYE, SUBSCRIBE, NOTIFY, INFO, REFER, UPDATE, MESSAGE"
        /**
         * The same single digit is sent when opening the door and when answering a bridge call.
         */
        private const val OPEN_DTMFS = "1"
        private const val SIP_REGISTRATION_FAILURE_CODE = -1

        /** Порог в 10kb/s, если проходит меньший объем трафика, значит надо показать прелоадеры. */
        private const val MIN_BANDWIDTH_STREAM = 10.0f

        /** Время ожидания входящего вызова после регистрации по пушу. */
        private val AWAITING_CALL_TIMEOUT = 30.seconds

        /** Время, через которое нужно удалить информационное уведомление. */
        private val CLEAR_NOTIFICATION_DELAY = 10.seconds
    }
}
