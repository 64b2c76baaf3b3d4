/*
 * Holds the state for a multi-page connection-planning flow and decides whether the user may start
 * it. The UI observes address, page, planning, error and call-back state from here.
 * startConnectPlan either proceeds at once or first runs a user check. A pass emits on
 * availableStartConnection, and a failure posts an ErrorState. Independently, the first planning
 * result from the form scenario is copied once into planning, and callBack posts a call-back
 * response with matching analytics. Remote feature flags are read a single time, when the object
 * is built.
 */
package net.calmelor.feature.promotions_impl.presenter.processing

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.getBasicErrorCallBackResponse
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario
import net.calmelor.feature.promotions_impl.domain.processing.CheckUserUseCase
import net.calmelor.feature.promotions_impl.domain.processing.InitConnectionAddressUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.error_state.ProcessingErrorState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.AddressUiBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class ProcessingConnectionViewModel @Inject constructor(
    private val connectionAddressHandler: ConnectionAddressHandler,
    private val analytics: Provider<AnalyticsApi>,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val addressUiBuilder: AddressUiBuilder,
    remoteSettingsConfigManager: RemoteSettingsConfigManager,
    private val processingErrorState: ProcessingErrorState,
    private val connectionFormScenario: ConnectionFormScenario,
    private val initConnectionAddressUseCase: InitConnectionAddressUseCase,
    private val checkUserUseCase: CheckUserUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val callBackLaterUseCase: CallBackLaterUseCase
) : ViewModel() {

    /**
     * Stays null until continueConnection emits AvailableConnection(true); nothing in this class
     * resets it.
     */
    private val _availableStartConnection: MutableStateFlow<AvailableConnection?> =
        MutableStateFlow(null)

    val availableStartConnection = _availableStartConnection.asStateFlow()

    /**
     * Written with postValue, so a value may be set from any thread and reaches observers on the
     * main thread.
     */
    internal val _errorState = MutableLiveData<ErrorState>()
    val errorState = _errorState.immutable

    /**
     * These flags are read once at construction, so remote setting changes made afterwards are not
     * seen by this instance.
     */
    val isEnabledQuickConnection = remoteSettingsConfigManager.getQuickPlanningEnabled()
    val isEnabledNewChoiceOfEquipmentScreen =
        remoteSettingsConfigManager.getSelfPlanningEquipmentCreditEnabled()

    val isEnabledNewConfirmScreen: Boolean = true
    val internetPromotionQid = remoteSettingsConfigManager.getInternetPromotionQid()
    val transferConnectionEnabled =
        remoteSettingsConfigManager.getSelfPlanningTransferConnectionEnabled()
    val selfPlanningAbonentAndRemoveEnabled =
        remoteSettingsConfigManager.getSelfPlanningAbonentAndRemoveEnabled()

    private var _rootPage = MutableLiveData<ConnectionPage>(ConnectionPage.ADDRESS)
    val rootPage: LiveData<ConnectionPage>
        get() = _rootPage.immutable

    /**
     * Null until the first planning result arrives, then Success or Failure.
     */
    private val _planning = MutableStateFlow<UIState<Planning>?>(null)
    val planning = _planning.asStateFlow()

    /**
     * Evaluated once at construction from the session snapshot, so startConnectPlan uses the
     * abonent type as it was when this object was created.
     */
    private val isAbonent =
        userSessionFeatureApi.userSessionInfo.invoke().user?.abonentType == AbonentType.ABONENT

    /**
     * Maps each address info to its UI model, and a null info gives a null value; asLiveData
     * collects the handler flow only while this LiveData has active observers.
     */
    val currentAddress = connectionAddressHandler.addressInfo
        .map {
            it?.let { info -> addressUiBuilder.buildAddressUi(info.address) }
        }
        .asLiveData()

    /**
     * Tracks the page as its number rather than as a ConnectionPage, starting from the address
     * page's number.
     */
    private val _currentPage = MutableLiveData(ConnectionPage.ADDRESS.numPage)
    val currentPage = _currentPage.immutable

    private val _callBackResult = MutableLiveData<CallBackLaterResponse>()
    val callBackResult: LiveData<CallBackLaterResponse> = _callBackResult

    init {
        loggingPlanning()
        // Failures of the notifications call are only logged through exceptionHandler and do not
        // reach the UI.
        viewModelScope.launch(exceptionHandler()) {
            notificationsFeatureApi.resetNotifications().setVisitedMenuService(ME_MENU, true)
        }
    }

    /**
     * Logs coroutine failures as warnings tagged with the given class name
     */
    private fun exceptionHandler(tagClass: KClass<*> = ProcessingConnectionViewModel::class) =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(tagClass.simpleName ?: "").w(exception.message ?: String.empty())
        }

    /**
     * first stops collecting after the first non-null Result, because the predicate always returns
     * true. A Success with a null value, or any other Result kind, therefore leaves _planning null
     * for good, and later planning updates are not mirrored.
     */
    private fun loggingPlanning() = viewModelScope.launch(exceptionHandler()) {
        connectionFormScenario.planning
            .filterNotNull()
            .first {
                if (it is Result.Success) {
                    it.value?.let { value -> _planning.emit(UIState.Success(value)) }
                }

                if (it is Result.Failure){
                    _planning.emit(UIState.Failure(it.errorMessage))
                }

                true
            }
    }

    /**
     * Compares building and flat ids of the session address with the handler's address; null on
     * both sides counts as equal, so when neither source has an address this returns true.
     */
    internal val isNotEditAddress: Boolean
        get() {
            val address = userSessionFeatureApi.addressUserInfo.invoke().address
            val addressInfoAPI = connectionAddressHandler.addressInfo.value?.address
            return address?.buildingId == addressInfoAPI?.buildingId &&
                    address?.flatId == addressInfoAPI?.flatId
        }

    internal fun trackAnalytics(event: BaseEvent, bundle: Bundle? = null) {
        // The analytics Provider is resolved on every call.
        analytics.get().trackApi().trackAnalyticsEvent(event = event, bundle = bundle)
    }

    /**
     * Чистим информацию об адресе
     */
    internal fun clearAddressInfo() = viewModelScope.launch(exceptionHandler()) {
        connectionAddressHandler.changeAddress()
    }

    /**
     * Launched in a coroutine only so that exceptions from building the error state are logged
     * instead of thrown.
     */
    internal fun setCheckUserErrorState(code: Int?, message: String?) = viewModelScope.launch(exceptionHandler()) {
        _errorState.postValue(processingErrorState.createCheckUserErrorState(message, code))
    }

    internal fun setupWarningView() {
        _errorState.postValue(processingErrorState.createPlanningExistState())
    }

    /**
     * Инициализируем адрес
     */
    internal fun initConnectionAddress() = viewModelScope.launch(exceptionHandler()) { initConnectionAddressUseCase.invoke() }

    internal fun startConnectPlan(planningFrom: String) = viewModelScope.launch(exceptionHandler()) {

        // An abonent with the flag enabled skips the user check and the address initialisation.
        if (isAbonent && selfPlanningAbonentAndRemoveEnabled) {
            continueConnection(planningFrom)
        } else {
            // This starts a separate coroutine and is not awaited, so address initialisation runs
            // alongside the user check.
            initConnectionAddress()
            checkUserUseCase.invoke().let { result ->
                when (result) {
                    is Result.Success -> {
                        // run returns Unit, which is non-null, so the elvis branch fires only when
                        // takeIf yields null. That happens when the value is null (the error gets
                        // a null code and message) or when its result flag is false.
                        result.value
                            ?.takeIf { it.result }
                            ?.run {
                                continueConnection(planningFrom)
                            }
                            ?: setCheckUserErrorState(
                                result.value?.code,
                                result.value?.message
                            )
                    }

                    is Result.Failure -> setCheckUserErrorState(null, result.errorBodyMessage)
                    is Result.NoInternet -> {
                        _errorState.postValue(ErrorState.NoInternet)
                    }
                }
            }
        }
    }

    /**
     * trackOpenFrom launches its own coroutine, so the emit below does not wait for analytics.
     */
    private suspend fun continueConnection(planningFrom: String) {
        trackOpenFrom(planningFrom)
        _availableStartConnection.emit(AvailableConnection(true))
    }

    /**
     * A Success with a null value, or a NoInternet result, posts nothing to callBackResult.
     */
    internal fun callBack() = viewModelScope.launch(exceptionHandler()) {
        val result = callBackLaterUseCase.invoke()
        if (result is Result.Success) {
            result.value?.let { callBackResponse ->
                trackAnalytics(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_CALL_ME_BACK_SUCCESS)
                _callBackResult.postValue(callBackResponse)
            }
        }
        if (result is Result.Failure) {
            val errorTitle = result.errorMessage
            val errorDescription = result.errorBodyMessage
            val errorCode = result.errorCode
            trackAnalytics(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_CALL_ME_BACK_FAIL)
            // Only the body message reaches the response, as its voice error text.
            _callBackResult.postValue(
                getBasicErrorCallBackResponse(voiceError = errorDescription)
            )
        }
    }

    private fun trackOpenFrom(openedFrom: String){
        // Failures here are logged under the AddressConnectionViewModel tag, not this class's tag.
        viewModelScope.launch(exceptionHandler(AddressConnectionViewModel::class)) {
            // address_specified reads the session's address at the moment the event is sent.
            val bundle = bundleOf(
                "source" to openedFrom,
                "address_specified" to userSessionFeatureApi.addressUserInfo.invoke().hasAddress
            )

            analytics.get().trackApi().trackAnalyticsEvent(PromotionsAnalyticsEvent.SELF_PLAN_SCREEN_VIEW, bundle = bundle)
        }
    }

    fun setCurrentPage(pageNumber: Int){
        // postValue keeps only the latest value, so if several page numbers are posted before the
        // main thread runs, observers see only the last one.
        _currentPage.postValue(pageNumber)
    }

    companion object {
        /**
         * Menu key passed to setVisitedMenuService during initialisation.
         */
        private const val ME_MENU = "lk"
    }
}
