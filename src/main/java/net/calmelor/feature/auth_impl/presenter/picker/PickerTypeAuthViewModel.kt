/*
 * Drives the auth picker screen. It checks a phone number and turns the result into a form state.
 * It requests confirmation data and then an auth session through use cases, and each request's
 * progress reaches the screen as a UIState in LiveData. The web-socket flows come straight from
 * the repository, and the connect, disconnect and clear methods just forward to it inside
 * viewModelScope. Every coroutine launcher logs failures through Timber rather than crashing and
 * returns its Job, so the caller can cancel it.
 */
package net.calmelor.feature.auth_impl.presenter.picker

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.analytics.AuthParam
import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketBotData
import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository
import net.calmelor.feature.auth_impl.domain.mappers.DocumentLinkMapper
import net.calmelor.feature.auth_impl.domain.model.DocumentLinkModel
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase
import net.calmelor.feature.auth_impl.domain.usecases.AuthGetConfirmDataUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.keyboard.KeyboardInformant
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.models.toLiveDataUIState
import net.calmelor.library.core_common.utils.PhoneFormState
import net.calmelor.library.core_common.utils.isCorrectPhoneNumber
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import timber.log.Timber

internal class PickerTypeAuthViewModel @Inject constructor(
    private val authGetConfirmDataUseCase: AuthGetConfirmDataUseCase,
    private val authByPhoneUseCase: AuthByPhoneUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val remoteConfigApi: RemoteSettingsConfigManager,
    private val webSocketAuthRepository: WebSocketAuthRepository,
    private val deviceInfo: DeviceInfo,
    private val analytics: Provider<AnalyticsApi>,
    private val documentLinkMapper: DocumentLinkMapper
) : ViewModel() {

    private val _formState = MutableLiveData(PhoneFormState.EMPTY)
    val formState: LiveData<PhoneFormState>
        get() = _formState.getImmutable()

    private val _confirmData = SingleLiveEvent<UIState<ConfirmData>>()
    val confirmData: LiveData<UIState<ConfirmData>>
        get() = _confirmData.getImmutable()

    private val _keyboardStatus = MutableLiveData<KeyboardStatus>(KeyboardStatus.Closed)
    val keyboardStatus: LiveData<KeyboardStatus>
        get() = _keyboardStatus.getImmutable()

    /**
     * Starts as null rather than a UIState, so observers can get null before authByPhone is first
     * called and must handle it.
     */
    private val _authSession = MutableLiveData<UIState<AuthSession>>(null)
    val authSession: LiveData<UIState<AuthSession>>
        get() =  _authSession.getImmutable()

    val authWebSocketData: StateFlow<AuthWebSocketBotData?> = webSocketAuthRepository.authWebSocketBotData

    val authWebSocketMessage: SharedFlow<AuthMessage?> = webSocketAuthRepository.authWebSocketMessage

    /**
     * These links are mapped once, when the view model is built, so later remote config changes
     * are not seen here. The mapper may return null.
     */
    val personalDataPolicyLink: DocumentLinkModel? = documentLinkMapper.map(remoteConfigApi.getPersonalDataPolicyLink())

    val privacyDefLink: DocumentLinkModel? = documentLinkMapper.map(remoteConfigApi.getPrivacyDefLink())

    val agreementLink: DocumentLinkModel? = documentLinkMapper.map(remoteConfigApi.getAgreementLink())

    /**
     * Unlike the links above, this is read from remote config on every access.
     */
    val isEnableAuthByTelegram get() = remoteConfigApi.isEnableAuthByTelegram()

    /**
     * Подписывается на обновления статуса клавиатуры и отправляет их в liveData
     */
    internal fun setKeyboardStatus(currentActivity: Activity): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(PickerTypeAuthViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }) {
            // Keyboard changes during the first two seconds after this call are never posted,
            // because nothing is collected yet.
            delay(2_000)
            val keyboardInformant = KeyboardInformant(currentActivity)
            // Collection lasts until the flow ends or viewModelScope is cancelled. Each call
            // starts another collector, so cancel the returned Job to stop an earlier one.
            keyboardInformant().collect {
                // postValue allows posting from any thread. If several values arrive before the
                // main thread runs, LiveData delivers only the last one.
                _keyboardStatus.postValue(it)
            }
        }

    /**
     * For example, "" gives EMPTY. Any non-empty string gives CORRECT if isCorrectPhoneNumber
     * passes, and INCORRECT_FORMAT if it does not.
     */
    internal fun validatePhoneNumber(phone: String) {
        _formState.postValue(
            if (phone.isEmpty()) {
                PhoneFormState.EMPTY
            } else {
                if (phone.isCorrectPhoneNumber()) PhoneFormState.CORRECT else PhoneFormState.INCORRECT_FORMAT
            }
        )
    }

    internal fun confirmAuthByPhone(phone: String, authType: AuthType? = null): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(PickerTypeAuthViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }) {

            // Loading is posted before the device id is read, so the screen shows progress even
            // while that lookup runs.
            _confirmData.postValue(UIState.Loading)
            val uniqueDeviceId = deviceInfo.getUniqueDeviceId()

            // Each emission of the use-case flow becomes one UIState. Success carries the value
            // and Failure carries errorBodyMessage. NoInternet becomes a Failure with no message,
            // so the screen sees it as a failure without a body.
            authGetConfirmDataUseCase(phone, uniqueDeviceId, authType).collect {
                when (it) {
                    is Result.Success -> {
                        _confirmData.postValue(UIState.Success(it.value))
                    }
                    is Result.Failure -> {
                        _confirmData.postValue(UIState.Failure(it.errorBodyMessage))
                    }
                    is Result.NoInternet -> {
                        _confirmData.postValue(UIState.Failure())
                    }
                }
            }
        }

    internal fun authByPhone(authId: String): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(PickerTypeAuthViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }) {

            // Inside with, this is the MutableLiveData, so toLiveDataUIState(this) posts each
            // result straight into _authSession after the initial Loading.
            with(_authSession) {
                postValue(UIState.Loading)
                val uniqueDeviceId = deviceInfo.getUniqueDeviceId()

                // The second argument is always String.empty() here. Only authId and the device id
                // vary between calls.
                authByPhoneUseCase(authId, String.empty(), uniqueDeviceId).collect {
                    it.toLiveDataUIState(this)
                }
            }
        }

    /**
     * Runs synchronously on the caller's thread. Only SQLException is caught and logged; any other
     * exception from the updater reaches the caller.
     */
    internal fun saveAuth(authSession: AuthSession) {

        try {
            userSessionFeatureApi.userSessionUpdater().updateUserAuthSession(authSession)
        } catch (e: SQLException) {
            Timber.tag("PickerTypeAuthViewModel").w(e, "Error on sync authSession")
        }
    }

    internal fun connectWebSocket(socketUrl: String): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(PickerTypeAuthViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }) {

            // If connecting throws, the exception handler logs only its message and the coroutine
            // ends without notifying the screen.
            webSocketAuthRepository.connectToWebSocket(socketUrl)
        }

    internal fun disconnectWebSocket(): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(PickerTypeAuthViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }) {

            webSocketAuthRepository.disconnectWebSocket()
        }

    internal fun clearWebSocketData(): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(PickerTypeAuthViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }) {

            webSocketAuthRepository.clearData()
        }

    /**
     * Provider.get is called on each event, so the analytics API is resolved on every event rather
     * than when the view model is built. When no bundle is passed, a new empty Bundle is sent.
     */
    internal fun trackEvent(event: AuthEvent, bundle: Bundle = Bundle()) {

        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun trackWarning(msg: String) {

        // The warning text is stored under the key given by AuthParam.TYPE.value.
        trackEvent(AuthEvent.AUTH_WARNING_TEXT_SHOW, bundleOf(AuthParam.TYPE.value to msg))
    }
}
