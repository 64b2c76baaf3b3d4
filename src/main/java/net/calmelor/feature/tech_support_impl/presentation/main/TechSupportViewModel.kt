/*
 * Holds the state behind the tech support screen and records its analytics events. Use cases
 * return flows that are collected in viewModelScope, mapped into UI models and pushed into
 * StateFlows, which stay null until data arrives or a reset clears them. refresh() cancels the
 * running chat-count and content collectors, clears their states and starts them again, so the job
 * fields are shared between refresh and the private creators. Callback requests and customer
 * service lookups each clear their own state before collecting a new result. Coroutine failures
 * are logged as Timber warnings rather than thrown.
 */
package net.calmelor.feature.tech_support_impl.presentation.main

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase
import net.calmelor.feature.tech_support_api.CreateCallbackUseCase
import net.calmelor.feature.tech_support_impl.analytics.TechSupportAnalyticsEvent
import net.calmelor.feature.tech_support_impl.data.dto.AppealSendingState
import net.calmelor.feature.tech_support_impl.data.dto.NetworkSpeedTestDto
import net.calmelor.feature.tech_support_impl.data.dto.Widget
import net.calmelor.feature.tech_support_impl.data.dto.WidgetWithButton
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.ClearAppealSendingStateUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.GetAppealSendingStateUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetNetworkTestButtonUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportContentUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.customerserviceinfo.GetCustomerServiceInformationUseCase
import net.calmelor.feature.tech_support_impl.presentation.mapper.CallbackUiStateMapper
import net.calmelor.feature.tech_support_impl.presentation.mapper.CustomerServiceInformationUiStateMapper
import net.calmelor.feature.tech_support_impl.presentation.uistate.AnswerTabUiState
import net.calmelor.feature.tech_support_impl.presentation.uistate.CallbackUiState
import net.calmelor.feature.tech_support_impl.presentation.uistate.CustomerServiceInformationUiState
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber
import net.calmelor.feature.tech_support_impl.analytics.Param as TechSupportParam

class TechSupportViewModel @Inject constructor(
    private val getCustomerServiceInformationUseCase: GetCustomerServiceInformationUseCase,
    private val createCallbackUseCase: CreateCallbackUseCase,
    private val callbackUiStateMapper: CallbackUiStateMapper,
    private val customerServiceInformationUiStateMapper: CustomerServiceInformationUiStateMapper,
    private val trackApi: TrackApi,
    private val subtitleCreator: RootAddressSubtitleCreator,
    private val getCountNotificationsByKeysFlowUseCase: GetCountNotificationsByKeysFlowUseCase,
    private val getSupportContentUseCase: GetSupportContentUseCase,
    private val getAppealSendingStateUseCase: GetAppealSendingStateUseCase,
    private val clearAppealSendingStateUseCase: ClearAppealSendingStateUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val getNetworkTestButtonUseCase: GetNetworkTestButtonUseCase,
    private val personalizationFeatureApi: PersonalizationFeatureApi
) : ViewModel() {

    /**
     * Null means no result yet or a request in progress, because createCallback emits null before
     * collecting.
     */
    private val _createCallbackResult = MutableStateFlow<CallbackUiState?>(null)
    val createCallbackResult: StateFlow<CallbackUiState?> = _createCallbackResult

    /**
     * Uses the same null-then-result pattern as the callback state, driven by
     * getCustomerServiceInformation.
     */
    private val _getCustomerServiceInformationResult = MutableStateFlow<CustomerServiceInformationUiState?>(null)
    val getCustomerServiceInformationResult: StateFlow<CustomerServiceInformationUiState?> =
        _getCustomerServiceInformationResult

    val address: LiveData<AddressAliasModel> =
        personalizationFeatureApi.currentAliasUseCase.invoke().asLiveData(Dispatchers.IO)
    val navigationSectionForAddress: LiveData<AppSection?> =
        subtitleCreator.navigationSection.asLiveData(Dispatchers.IO)

    /**
     * Stays null until the first count arrives, then always holds a number, with 0 when no chat
     * entry is found.
     */
    private val _chatNotifications = MutableStateFlow<Int?>(null)
    val chatNotifications = _chatNotifications.asStateFlow()

    /**
     * Null means content not loaded yet, or reset by refresh; a list, even empty, means the
     * content response arrived.
     */
    private val _actions = MutableStateFlow<List<AnswerTabUiState>?>(null)
    val actions = _actions.asStateFlow()

    private val _widgetWithButton = MutableStateFlow<WidgetWithButton?>(null)
    val widgetWithButton = _widgetWithButton.asStateFlow()

    private val _widget = MutableStateFlow<Widget?>(null)
    val widget = _widget.asStateFlow()

    /**
     * Kept so refresh can cancel the previous collectors before starting new ones.
     */
    private var chatNotificationsJob: Job? = null
    private var uiContentJob: Job? = null

    /**
     * Null states from the use case are dropped, so collectors only see real sending states.
     */
    val appealSendingState: Flow<AppealSendingState> = getAppealSendingStateUseCase.invoke().filterNotNull()

    /**
     * Starts on the first subscriber and runs only once for this ViewModel. It stays null if the
     * remote flag is off, the call does not return Success, or the Success value is null.
     */
    val networkSpeedTestButton: StateFlow<NetworkSpeedTestDto?> = flow {
        if (!remoteConfigManager.isEnabledNetworkTest()) return@flow
        val result = getNetworkTestButtonUseCase.invoke()
        if (result is Result.Success) {
            result.value?.let { dto -> emit(dto) }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Read fresh on every access, and null when the session has no user.
     */
    internal val abonentType: AbonentType?
        get() = userSessionFeatureApi.userSessionInfo.invoke().user?.abonentType

    fun trackWidgetEvent() {
        trackApi.trackAnalyticsEvent(
            event = TechSupportAnalyticsEvent.SUPPORT_WIDGET_DOMOFON_PROBLEMS_CLICK,
            bundle = bundleOf()
        )
    }

    /**
     * Sends two events in order: the button click, then a chat screen view with source set to the
     * support screen.
     */
    internal fun trackToChat() {
        trackApi.trackAnalyticsEvent(
            event = TechSupportAnalyticsEvent.SUPPORT_BUTTON_WRITE_CHAT_CLICK,
            bundle = bundleOf()
        )
        trackApi.trackAnalyticsEvent(
            event = CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundle = bundleOf(Param.PARAM_SOURCE.value to "support_screen")
        )
    }

    /**
     * Any type other than ABONENT, including null, falls through to the non-abonent chat id.
     */
    fun getCorrectChatQid(): String {
        return if (abonentType == AbonentType.ABONENT) {
            remoteConfigManager.getAbonentChatQid()
        } else {
            remoteConfigManager.getNonAbonentChatQid()
        }
    }

    /**
     * Each item from the callback flow updates the UI state and may send one event. For example, a
     * Failure whose errorCode equals SERVICE_NOT_ACTIVATED_CODE sends nothing, any other Failure
     * sends the fail event, and Result types other than Success and Failure send nothing. An
     * exception is logged, and the state keeps whatever it last held.
     */
    internal fun createCallback() {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Timber.tag(TechSupportViewModel::class.simpleName ?: "").w(e.message ?: String.empty())
        }
        viewModelScope.launch(exceptionHandler) {
            // Clears any earlier result so observers do not show it again while the new request
            // runs.
            _createCallbackResult.emit(null)
            createCallbackUseCase.invoke().collect {
                _createCallbackResult.emit(callbackUiStateMapper.map(it))
                val event = when (it) {
                    is Result.Success -> TechSupportAnalyticsEvent.SUPPORT_REQUEST_CALL_SUCCESS
                    is Result.Failure -> if (it.errorCode == CallbackUiStateMapper.SERVICE_NOT_ACTIVATED_CODE) {
                        null
                    } else {
                        TechSupportAnalyticsEvent.SUPPORT_REQUEST_CALL_FAIL
                    }
                    else -> null
                }
                if (event != null) {
                    trackApi.trackAnalyticsEvent(
                        event = event,
                        bundle = bundleOf()
                    )
                }
            }
        }
    }

    /**
     * Returns the job so the caller can wait for or cancel the lookup. The call-click event is
     * sent once for every item the flow emits, not once per call.
     */
    fun getCustomerServiceInformation(): Job {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Timber.tag(TechSupportViewModel::class.simpleName ?: "").w(e.message ?: String.empty())
        }
        return viewModelScope.launch(exceptionHandler) {
            _getCustomerServiceInformationResult.emit(null)
            getCustomerServiceInformationUseCase.invoke().collect {
                _getCustomerServiceInformationResult.emit(customerServiceInformationUiStateMapper.map(it))
                trackApi.trackAnalyticsEvent(
                    event = TechSupportAnalyticsEvent.SUPPORT_BUTTON_CALL_CLICK,
                    bundle = bundleOf()
                )
            }
        }
    }

    /**
     * Cancelling first stops an older collector from writing into the states after they are reset.
     * The chat job is stored here, while createUiContent stores its own job.
     */
    internal fun refresh() {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Timber.tag(TechSupportViewModel::class.simpleName ?: "").w(e.message ?: String.empty())
        }
        chatNotificationsJob?.cancel()
        uiContentJob?.cancel()
        viewModelScope.launch(exceptionHandler) {
            _actions.emit(null)
            _widgetWithButton.emit(null)
            _widget.emit(null)
        }
        // Restarts the collectors in this order: chat count, content, then subtitle.
        chatNotificationsJob = createChatNotifications()
        createUiContent()
        updateSubtitle()
    }

    /**
     * Delegates to the use case, after which appealSendingState may deliver a new state.
     */
    internal fun clearAppealSendingState() {
        clearAppealSendingStateUseCase.invoke()
    }

    /**
     * The caller's type string goes under the TYPE key, so it can be any label the screen uses.
     */
    fun trackAnswerEvent(type: String) {
        trackApi.trackAnalyticsEvent(
            event = TechSupportAnalyticsEvent.SUPPORT_BUTTON_QUESTION_CLICK,
            bundle = bundleOf(TechSupportParam.TYPE.value to type)
        )
    }

    fun trackEvent(event: BaseEvent) {
        trackApi.trackAnalyticsEvent(
            event = event,
            bundle = bundleOf()
        )
    }

    /**
     * The dialog type is recorded under MODULE, matching trackCloseDialog, so show and close
     * events can be paired.
     */
    fun trackOpenDialog(type: String) {
        trackApi.trackAnalyticsEvent(
            event = TechSupportAnalyticsEvent.SUPPORT_ALERT_SHOW,
            bundle = bundleOf(TechSupportParam.MODULE.value to type)
        )
    }

    /**
     * Sends both the dialog type and the chosen button in a single event.
     */
    fun trackCloseDialog(type: String, button: String) {
        trackApi.trackAnalyticsEvent(
            event = TechSupportAnalyticsEvent.SUPPORT_ALERT_BUTTON_CLICK,
            bundle = bundleOf(
                TechSupportParam.MODULE.value to type,
                TechSupportParam.BUTTON.value to button
            )
        )
    }

    /**
     * Every response overwrites all three content states. A null response sets all of them to
     * null. An empty widget list gives a null widget, because only the first entry of each widget
     * list is kept. The job is stored so refresh can cancel it.
     */
    private fun createUiContent() {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Timber.tag(TechSupportViewModel::class.simpleName ?: "").w(e.message ?: String.empty())
        }
        uiContentJob = viewModelScope.launch(exceptionHandler) {
            getSupportContentUseCase.invoke().collect { response ->
                _actions.emit(response?.actions?.map {
                    AnswerTabUiState(
                        title = it.text,
                        iconUrl = it.iconUrl,
                        deepLink = it.deepLink,
                        analyticsName = it.analyticName
                    )
                })
                _widgetWithButton.emit(response?.widgetWithButton?.firstOrNull())
                _widget.emit(response?.widget?.firstOrNull())
            }
        }
    }

    /**
     * Not stored in a job, so refresh does not cancel an earlier update before starting this one.
     */
    private fun updateSubtitle() {
        viewModelScope.launch {
            subtitleCreator.updateData()
        }
    }

    /**
     * Asks for counts by the chat key and keeps the last matching entry. For example, entries
     * [CHAT 2, CHAT 5] give 5, and an empty list or no CHAT entry gives 0.
     */
    private fun createChatNotifications(): Job {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Timber.tag(TechSupportViewModel::class.simpleName ?: "").w(e.message ?: String.empty())
        }
        return viewModelScope.launch(exceptionHandler) {
            getCountNotificationsByKeysFlowUseCase.invoke(NotificationKey.CHAT.key).collect { result ->
                val countNotifications = result.findLast {
                    it.key == NotificationKey.CHAT.key
                }
                _chatNotifications.emit(countNotifications?.count ?: 0)
            }
        }
    }
}
