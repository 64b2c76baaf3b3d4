/*
 * Drives the cinema registration screen by loading the subscription offer and registration status,
 * registering the user, and running two countdowns that poll the server. Each status picks a path:
 * REGISTRATED opens subscriptions, NEED_REGISTRATION shows INFO, IN_REGISTRATION shows
 * EXPECTATIONS with a timer, and SERVICE_UNAVAILABLE shows the error. The expectations timer runs
 * 60 seconds by default, checks status at 30 seconds left and checks again when it finishes. The
 * ten-second auto-check timer rechecks and can start a new countdown. Remaining time goes to
 * TimerExpectationsStorage when timers are cancelled and is restored on the next load. Every
 * coroutine here logs uncaught exceptions through Timber.
 */
package net.calmelor.feature.cinema_impl.presenter.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent
import net.calmelor.feature.cinema_impl.analytics.Param
import net.calmelor.feature.cinema_impl.data.storage.TimerExpectationsStorage
import net.calmelor.feature.cinema_impl.domain.models.RegistrationStatusModel
import net.calmelor.feature.cinema_impl.domain.usecase.GetBasicSubscriptionUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.GetMarketLinkUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationStatusUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.registration.RegisterUserUseCase
import net.calmelor.feature.cinema_impl.presenter.uistate.SubscriptionUiState
import net.calmelor.feature.cinema_impl.presenter.uistate.toUiState
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.utils.CountDownTimer
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

/**
 * Милисикунды в секунде
 */
internal const val MILLIS_IN_SECOND = 1_000L

/**
 * Секунды в минуте
 */
internal const val SECONDS_IN_MINUTE = 60L

/**
 * Десять секунд
 */
internal const val TEN_SECONDS = 10L

/**
 * Время до следующего запроса статуса регистрации (в секундах)
 */
internal const val TIME_SEND_GET_STATUS = 30L

/**
 * The constructor parameters without val are read only during construction: the session api for
 * the phone fields and the remote settings for qid.
 */
@Suppress("TooManyFunctions")
internal class InfoViewModel @Inject constructor(
    private val registerUserUseCase: RegisterUserUseCase,
    private val trackApi: TrackApi,
    private val getRegistrationStatusUseCase: GetRegistrationStatusUseCase,
    private val timerExpectationsStorage: TimerExpectationsStorage,
    private val getMarketLinkUseCase: GetMarketLinkUseCaseImpl,
    val getBasicSubscriptionUseCase: GetBasicSubscriptionUseCase,
    val resourceProvider: ResourceProvider.Extension,
    userSessionFeatureApi: UserSessionFeatureApi,
    remoteConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    private val _toSubscriptionsScreen = MutableLiveData<Unit>()
    val toSubscriptionsScreen: LiveData<Unit> = _toSubscriptionsScreen.getImmutable()

    private val _toServiceUnavailableError = MutableLiveData<Unit>()
    val toServiceUnavailableError: LiveData<Unit> = _toServiceUnavailableError.getImmutable()

    private val _loadingVisible = MutableLiveData(false)
    val loadingVisible: LiveData<Boolean> = _loadingVisible.getImmutable()

    private val _checkStatusTimer = MutableLiveData<Long?>(null)
    val checkStatusTimer: LiveData<Long?> = _checkStatusTimer.getImmutable()

    private val _infoScreenState = MutableLiveData<InfoScreen>()
    val infoScreenState: LiveData<InfoScreen> = _infoScreenState.getImmutable()

    private val _showEditPhone = MutableLiveData<Boolean?>(null)
    val showEditPhone: LiveData<Boolean?> = _showEditPhone.getImmutable()

    /**
     * Both values are read once at construction and stay fixed for the view model's life;
     * registerUser relies on them.
     */
    private val hasPhone: Boolean = userSessionFeatureApi.authorizationUserInfo.invoke().hasPhone
    private val phone: String = userSessionFeatureApi.authorizationUserInfo.invoke().authPhone

    private val _needRegistrationAlert = MutableLiveData<Unit>()
    val needRegistration: LiveData<Unit> = _needRegistrationAlert.getImmutable()

    private val _checkRegistrationAlert = MutableLiveData<Unit?>(null)
    val checkRegistrationAlert: LiveData<Unit?> = _checkRegistrationAlert.getImmutable()

    private var timerExpectations: CountDownTimer? = null
    /**
     * BUFFERED lets send return without a collector until the buffer fills. receiveAsFlow hands
     * each item to one collector only, so items sent before the fragment starts collecting are
     * delivered later rather than lost.
     */
    private val _baseSubscription = Channel<Result<SubscriptionUiState?>>(Channel.BUFFERED)
    val baseSubscription = _baseSubscription.receiveAsFlow()

    val qid = remoteConfigManager.getMovieQid()
    val rulesLink: String
        get() = "https://media.example/tos.html"

    /**
     * Stays null until getMarketLink gets a non-null success.
     */
    var link: String? = null
        private set

    /**
     * Запусает таймер и первоначальную логику для стартового экрана
     */
    init {
        initInfoScreen()
    }

    internal fun initInfoScreen() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }
    ) {
        // getMarketLink launches its own coroutine and does not block. The registration status
        // below is requested only after the subscription flow completes, because collect suspends
        // until then.
        getMarketLink()
        getBasicSubscriptionUseCase()
            .map { result ->
                when (result) {
                    is Result.Success -> Result.Success(result.value?.toUiState(resourceProvider))
                    is Result.Failure -> Result.Failure(
                        result.errorMessage,
                        result.errorBodyMessage,
                        result.errorCode
                    )
                    is Result.NoInternet -> Result.NoInternet
                }
            }.collect { _baseSubscription.send(it) }

        val statusModel = getRegistrationStatusUseCase()
        if (statusModel is Result.Success) {
            statusModel.value?.apply {
                when (this) {
                    RegistrationStatusModel.REGISTRATED -> {
                        _toSubscriptionsScreen.postValue(Unit)
                    }
                    RegistrationStatusModel.NEED_REGISTRATION -> {
                        _infoScreenState.postValue(InfoScreen.INFO)
                    }
                    RegistrationStatusModel.IN_REGISTRATION -> {
                        // A time saved by cancelTimers resumes the countdown from that point, for
                        // example 42_000 ms. With nothing saved, the ten-second auto-check runs
                        // instead. The time is posted before the state, so the button already has
                        // it when EXPECTATIONS appears.
                        val time = timerExpectationsStorage.getTime()
                        _checkStatusTimer.postValue(time)
                        _infoScreenState.postValue(InfoScreen.EXPECTATIONS)
                        if (time == null) timerAutoCheckStatus.start() else startExpectationsTimer(time)
                    }
                    RegistrationStatusModel.SERVICE_UNAVAILABLE -> {
                        _toServiceUnavailableError.postValue(Unit)
                    }
                }
            }
        }
    }

    private fun getMarketLink() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }
    ) {
        val link = getMarketLinkUseCase()
        if (link is Result.Success) {
            link.value?.let {
                this@InfoViewModel.link = it
            }
        }
    }

    /**
     * Ticks every second and publishes the remaining milliseconds, which the fragment formats on
     * its button.
     */
    private fun getTimerExpectations(time: Long) = object : CountDownTimer(time, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            _checkStatusTimer.value = millisUntilFinished

            // Когда до конца остаётся 30 секунд, запрашиваем статус. Если статус говорит нам снова перейти в инфо и регистрировать заново, то отменяем таймер
            if (millisUntilFinished / 1000 == 30L) {
                // Integer division makes any tick between 30_000 and 30_999 ms match. The check
                // runs without afterAutoCheck, so no alert shows and the countdown keeps running.
                getRegistrationStatus()
            }
        }

        override fun onFinish() {
            // At zero, the saved time and the timer value are cleared and the status is fetched
            // once more.
            cancelExpectationsTimer()
        }
    }

    private fun cancelExpectationsTimer() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }
    ) {
        // Clearing first means a later initInfoScreen finds no saved time. The null timer value
        // also switches the fragment button to the enabled manual-check state.
        timerExpectationsStorage.clear()
        _checkStatusTimer.value = null

        val statusModel = getRegistrationStatusUseCase()
        if (statusModel is Result.Success) {
            statusModel.value?.apply {
                when (this) {
                    RegistrationStatusModel.REGISTRATED -> {
                        _toSubscriptionsScreen.postValue(Unit)
                    }
                    RegistrationStatusModel.NEED_REGISTRATION -> {
                        restartRegistration()
                    }
                    RegistrationStatusModel.IN_REGISTRATION -> {
                        // While registration is still in progress, this falls back to the
                        // ten-second auto-check, which may start a new countdown.
                        timerAutoCheckStatus.start()
                    }
                    RegistrationStatusModel.SERVICE_UNAVAILABLE -> {
                        _toServiceUnavailableError.postValue(Unit)
                    }
                }
            }
        }
    }

    /**
     * Таймер для того, чтобы через 10 секунд проверить статус регистрации на сервере
     */
    private val timerAutoCheckStatus = object : CountDownTimer(10_000L, 1_000L) {
        // With afterAutoCheck set to true, the check shows the loading alert and restarts the
        // expectations countdown on IN_REGISTRATION.
        override fun onFinish() {
            getRegistrationStatus(true)
            trackAnalytics(CinemaAnalyticsEvent.MOVIE_PROCESS_REGISTRATION_CHECK_STATUS_AUTO)
        }
        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * Метод, запрашивающий статус регистрации на сервере
     */
    fun getRegistrationStatus(afterAutoCheck: Boolean = false): Any = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }
    ) {
        // Cancelling first stops a pending auto-check from firing while this request runs; a
        // failed auto-check re-arms it at the end.
        timerAutoCheckStatus.cancel()
        if (afterAutoCheck) {
            _checkRegistrationAlert.postValue(Unit)
        }
        val statusModel = getRegistrationStatusUseCase()
        if (statusModel is Result.Success) {
            statusModel.value?.apply {
                // The checking alert is cleared when a status value arrives. After a failed
                // automatic check it is cleared below and the check is scheduled again.
                _checkRegistrationAlert.postValue(null)
                when (this) {
                    RegistrationStatusModel.REGISTRATED -> {
                        _toSubscriptionsScreen.postValue(Unit)
                    }
                    RegistrationStatusModel.NEED_REGISTRATION -> {
                        restartRegistration()
                    }
                    RegistrationStatusModel.IN_REGISTRATION -> {
                        if (afterAutoCheck) {
                            // Only a check with afterAutoCheck starts a fresh 60-second countdown.
                            // The check made in the middle of a countdown passes false, so the
                            // running timer is left alone.
                            startExpectationsTimer()
                        }
                    }
                    RegistrationStatusModel.SERVICE_UNAVAILABLE -> {
                        _toServiceUnavailableError.postValue(Unit)
                    }
                }
            }
        }
        // A failure, no internet or a null value after an auto-check all end up here.
        if (afterAutoCheck && (statusModel !is Result.Success || statusModel.value == null)) {
            _checkRegistrationAlert.postValue(null)
            timerAutoCheckStatus.start()
        }
    }

    private fun restartRegistration() {
        // Stops both timers, after cancelTimers has saved the current timer value. It then returns
        // to INFO and raises the need-registration alert, whose button calls registerUser again.
        cancelTimers()
        _checkStatusTimer.postValue(null)
        _infoScreenState.postValue(InfoScreen.INFO)
        _needRegistrationAlert.postValue(Unit)
    }

    /**
     * Метод, запускающий регистрацию пользователя на сервере и экран ожидания с таймером
     */
    fun registerUser() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }
    ) {
        // Without a phone, the fragment opens the phone sheet. The sheet's result goes to
        // startExpectations or to the error screen, not back to this method.
        if (!hasPhone) {
            _checkStatusTimer.value = null
            _showEditPhone.postValue(true)
            return@launch
        }
        _loadingVisible.value = true
        // A non-null success moves on to startExpectations, which hides the loading view. A null
        // success or no internet only hides the loading view. A failure hides it and opens the
        // service-unavailable screen.
        when (val registerUser = registerUserUseCase(phone, false)) {
            is Result.Success -> {
                registerUser.value?.let {
                    startExpectations()
                } ?: _loadingVisible.postValue(false)
            }
            is Result.Failure -> {
                registerUser.errorMessage
                _loadingVisible.postValue(false)
                _toServiceUnavailableError.postValue(Unit)
            }
            else -> _loadingVisible.postValue(false)
        }
    }

    /**
     * Первоначальный запуск таймера на экране ожидания и убираем индикатор загрузки
     */
    internal fun startExpectations() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }
    ) {
        _infoScreenState.value = InfoScreen.EXPECTATIONS
        _loadingVisible.value = false
        startExpectationsTimer()
    }

    internal fun trackAnalytics(event: BaseEvent, params: Bundle = bundleOf()) =
        trackApi.trackAnalyticsEvent(event, params)

    /**
     * Метод для запуска таймера ожидания
     */
    private fun startExpectationsTimer(time: Long = 60_000L) =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
            }
        ) {
            // The default is 60_000 ms. The new timer replaces the stored reference so that
            // cancelTimers can stop it.
            timerExpectations = getTimerExpectations(time)
                .also(CountDownTimer::start)
        }

    /**
     * Метод для отмены всех запущенных таймеров из viewModel
     */
    internal fun cancelTimers() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }
    ) {
        // The remaining time is saved before the timers stop so initInfoScreen can resume from it;
        // null is saved when no countdown is showing.
        timerExpectationsStorage.saveTime(_checkStatusTimer.value)
        timerExpectations?.cancel()
        timerAutoCheckStatus.cancel()
    }

    /**
     * The FIRST_TIME parameter is always sent as "true".
     */
    fun trackSubscribeButtonClick() {
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_SUBSCRIBE_BUTTON_CLICK,
            bundleOf(Param.FIRST_TIME.value.to("true"))
        )
    }

    fun trackAlert(title: String) {
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_ALERT_SHOW,
            bundleOf(Param.SUBJECT.value.to(title))
        )
    }

    /**
     * Alert events carry the alert title as SUBJECT, and the click event adds the button text as
     * BUTTON_TEXT.
     */
    fun trackAlertButtonClick(title: String, btnText: String) {
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_ALERT_BUTTON_CLICK,
            bundleOf(
                Param.SUBJECT.value.to(title),
                Param.BUTTON_TEXT.value.to(btnText)
            )
        )
    }

    fun trackInputPhoneScreen() {
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_PHONE_BOT_SHEET_SHOW,
            bundleOf()
        )
    }
}
