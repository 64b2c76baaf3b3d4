/*
 * Runs an intercom key activation as a small state machine exposed through two LiveData values:
 * the step to show and the dialog to show. startAuth must come first: it fetches an activation
 * hash for a flat and opens a websocket whose URL ends with that hash. onWsConnected and
 * onNewMessage are entry points for an outside caller and turn socket events into steps. A
 * confirmed message refreshes payment data, revokes the hash and posts a finish step.
 * activationHash and keyActivationType are the shared state that retry and restart reuse.
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.keys_activation_impl.analytics.ActivationAnalyticsEvent
import net.calmelor.feature.keys_activation_impl.analytics.ActivationScreenEvent
import net.calmelor.feature.keys_activation_impl.data.IntercomStep
import net.calmelor.feature.keys_activation_impl.data.KeyActivationVariant
import net.calmelor.feature.keys_activation_impl.data.KeyError
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilder
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.intercomActivation.IntercomActivationStateBuilder
import net.calmelor.feature.keys_activation_impl.domain.usecase.getActivationHash.GetActivationHashUseCase
import net.calmelor.feature.keys_activation_impl.domain.usecase.revokeActivationHash.RevokeActivationHashUseCase
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.keys.WebSocketActivationResponse
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.websocket.WSConnection
import net.calmelor.library.core_common.websocket.WebSocket
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import timber.log.Timber

class IntercomActivationViewModel @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val intercomActivationStateBuilder: IntercomActivationStateBuilder,
    private val getActivationHashUseCase: GetActivationHashUseCase,
    private val revokeActivationHashUseCase: RevokeActivationHashUseCase,
    private val addKeyNfcStateBuilder: AddKeyNfcStateBuilder,
    private val keysSellingFeatureApi: Provider<KeysSellingFeatureApi>,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * Read by retry and setFinishState to skip hash revocation for TRANSPORT_CARD. Nothing in this
     * class assigns it, so it stays null unless a caller sets it.
     */
    var activationType: KeyActivationType? = null
    /**
     * Set by startAuth and reused by restartActivation to rerun the same flow.
     */
    private var keyActivationType: KeyActivationType? = null

    /**
     * Evaluated once at construction, unlike flatId, which is re-read from the session on every
     * access.
     */
    val address: String = userSessionFeatureApi.addressUserInfo().addressFull

    /**
     * Empty until startAuth gets a hash, and restartActivation clears it again before refetching.
     */
    var activationHash: String = String.empty()

    var keyUid: String = String.empty()
    private var webSocket = WebSocket()

    val wsConnectionState: LiveData<WSConnection> = webSocket.wsConnection

    private val _activationState = MutableLiveData<IntercomStep?>(null)

    val activationState: LiveData<IntercomStep?> = _activationState.immutable

    /**
     * Starts with the connection loading dialog, so an observer sees it even before startAuth
     * posts anything.
     */
    private val _alertState = MutableLiveData<DialogState>(intercomActivationStateBuilder.buildLoadingWsConnect())
    val alertState: LiveData<DialogState> = _alertState.immutable

    private val flatId: String?
        get() = userSessionFeatureApi.addressUserInfo().address?.flatId

    /**
     * Запускаем авторизацию, получая хэш для подключения к вебсокету
     */
    internal fun startAuth(keyActivationType: KeyActivationType, newFlatId: String? = null) {
        // newFlatId takes precedence over the session flat. If both are null, the call returns
        // without posting any state or tracking any event.
        val id = newFlatId ?: flatId ?: return
        this.keyActivationType = keyActivationType
        // postValue delivers on the main thread, and LiveData keeps only the last value posted
        // before delivery.
        _alertState.postValue(intercomActivationStateBuilder.buildLoadingWsConnect())
        _activationState.postValue(IntercomStep.ALERT)
        trackEvent(ActivationAnalyticsEvent.INTERCOM_PREPARING)
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->

            Timber.tag(IntercomActivationViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
        }) {
            getActivationHashUseCase(
                keyActivationType,
                id
            ).collect { resource ->
                when (resource) {
                    is Result.Success -> {
                        // A success without a hash ends handling of this emission, so no socket
                        // opens and the loading dialog stays up. The NoInternet branch below
                        // leaves the screen the same way.
                        activationHash = resource.value?.hash ?: return@collect
                        openWSConnection()
                    }
                    is Result.Failure -> setErrorState(resource.errorMessage)
                    is Result.NoInternet -> Unit
                }
            }
        }
    }

    /**
     * Получаем данные из сообщения раскодированного
     */
    private fun parseWSMessage(messageText: String?): WebSocketActivationResponse? {
        var activationResponse: WebSocketActivationResponse? = null
        if (messageText != null) {
            try {
                activationResponse =
                    Gson().fromJson(messageText, WebSocketActivationResponse::class.java)
            } catch (e: Exception) {
                Timber.tag("IntercomActivation")
                    .w(e, "Error on parse ws new message: $messageText")
            }
        }
        return activationResponse
    }

    /**
     * Подключаемся к вебсокету
     */
    private fun openWSConnection() {
        // Called only from the Success branch of startAuth, after activationHash has been set.
        webSocket.openWSConnection(Endpoints.getWebpushWsUrl() + activationHash)
    }

    /**
     * Отключаемся от вебсокета
     */
    internal fun closeWSConnection() {
        webSocket.closeWSConnection()
    }

    /**
     * Подключились к вебсокету
     */
    fun onWsConnected() {
        // Hides the connection loading dialog and moves to the first user step.
        _alertState.postValue(DialogState.Dismiss)
        _activationState.postValue(IntercomStep.FIRST)
    }

    private fun trackError(status: String?) {
        when (status) {
            KeyError.NOT_FOUND.state -> trackEvent(ActivationAnalyticsEvent.FAIL_UNKNOWN_KEY)
            KeyError.ALREADY_ACTIVATE.state -> trackEvent(ActivationAnalyticsEvent.FAIL_ALREADY_ACTIVATE)
            KeyError.ALREADY_ADDED.state -> trackEvent(ActivationAnalyticsEvent.FAIL_ALREADY_BIND)
        }
    }

    /**
     * Получили что-то из ws
     */
    fun onNewMessage(message: String?) {
        // Null or malformed text parses to null, and the message is ignored.
        val response = parseWSMessage(message) ?: return

        // Branch order matters: a non-null preConfirmed wins even if confirmed is "0", and any
        // other confirmed value, including null, is handled as a successful activation.
        when {
            response.preConfirmed != null -> {
                _activationState.postValue(IntercomStep.SECOND)
            }
            response.confirmed == "0" -> {
                trackError(response.errorStatusCode)
                // errorStatusCode serves both as the analytics key in trackError and as the status
                // given to the failure dialog builder.
                setErrorState(response.errorStatusCode, response.messageTitle, response.message)
            }
            else -> {
                preparingLoading(response.isFree)
                _activationState.postValue(IntercomStep.ALERT)
                // A missing key leaves keyUid empty rather than null.
                keyUid = response.key.orEmpty()
            }
        }
    }

    /**
     * Обновляем платежные данные и переходим к финальному шагу
     */
    private fun preparingLoading(isFree: Boolean?) {
        _alertState.postValue(intercomActivationStateBuilder.buildLoadingAfterAdded())
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->

            Timber.tag(IntercomActivationViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
        }) {
            // setFinishState runs on every emission of the payment update flow, not only the
            // first. If the flow throws before emitting, the handler logs it and no finish step is
            // posted.
            keysSellingFeatureApi.get().updatePaymentData()()
                .onEach {
                    setFinishState(isFree)
                }
                .collect()
        }
    }

    /**
     * Reached only through the retry delegate registered in init. For TRANSPORT_CARD it just
     * clears the dialog and the step. Otherwise it revokes the current hash and, on success,
     * starts over.
     */
    private fun retry() {
        _alertState.postValue(DialogState.Dismiss)
        _activationState.postValue(null)
        if (activationType != KeyActivationType.TRANSPORT_CARD) {
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                Timber.tag(IntercomActivationViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
            }) {
                revokeHash(
                    { restartActivation() },
                    { setErrorState(null) }
                )
            }
        }
    }

    /**
     * Отменяем хэш
     */
    private suspend fun revokeHash(onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        // The socket is closed first, so the old connection ends whether or not revocation
        // succeeds.
        closeWSConnection()
        // take(1) handles only the first result. A Success with a null value, or NoInternet, calls
        // neither callback.
        revokeActivationHashUseCase(activationHash).take(1).collect {
            when (it) {
                is Result.Success -> {
                    if (it.value != null) {
                        onSuccess?.invoke()
                    }
                }
                is Result.Failure -> {
                    it.errorMessage
                    onFailure?.invoke()
                }
                is Result.NoInternet -> Unit
            }
        }
    }

    private fun restartActivation() {
        activationHash = String.empty()
        // startAuth is called without newFlatId, so the restart uses the session flat. Without a
        // stored type, the flow ends in the failure dialog.
        keyActivationType?.let {
            startAuth(it)
            return
        }
        setErrorState(null)
    }

    /**
     * Suspends until the first revocation result arrives, then posts the finish step whatever that
     * result was, since no callbacks are passed.
     */
    private suspend fun setFinishState(isFree: Boolean?) {
        //Хэш не отзываем при активации транспортной карты
        if (activationType != KeyActivationType.TRANSPORT_CARD) revokeHash()

        // Only true gives FINISH_FREE; false and null both give FINISH.
        val finishState = when (isFree) {
            true -> IntercomStep.FINISH_FREE
            else -> IntercomStep.FINISH
        }
        _alertState.postValue(DialogState.Dismiss)
        _activationState.postValue(finishState)
    }

    /**
     * Reached only through the cancel delegate registered in init.
     */
    private fun setCancelState() {
        _alertState.postValue(DialogState.Dismiss)
        _activationState.postValue(
            IntercomStep.CANCEL
        )
    }

    /**
     * status is null when no reason is known, as in the calls from retry and restartActivation.
     */
    private fun setErrorState(status: String?, title: String? = null, message: String? = null) {
        _alertState.postValue(addKeyNfcStateBuilder.buildOnFailure(status, title, message))
        _activationState.postValue(IntercomStep.ALERT)
    }

    internal fun trackEvent(event: ActivationAnalyticsEvent) {
        // Synchronous, unlike trackScreen, which runs inside a coroutine.
        analytics.get().trackApi().trackEvent(event)
    }

    internal fun trackScreen(screenEvent: ActivationScreenEvent) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Timber.tag(IntercomActivationViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
        }) {
            analytics.get().trackApi().trackScreen(screenEvent)
        }
    }

    /**
     * Runs after all properties above are initialized. The builder keeps these lambdas, which are
     * the only paths in this class to setCancelState and retry.
     */
    init {
        trackScreen(ActivationScreenEvent.INTERCOM_SCREEN)
        trackEvent(ActivationAnalyticsEvent.INTERCOM_VIEW)
        addKeyNfcStateBuilder
            .setCancelDelegate { setCancelState() }
            .setRetryDelegate { retry() }
            .setActivationVariant(KeyActivationVariant.INTERCOM)
    }


}
