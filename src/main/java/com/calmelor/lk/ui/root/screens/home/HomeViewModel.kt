/*
 * Backs the home screen by pulling data from the session, account, promotions, notifications,
 * search, personalization and order-status APIs, and exposing it as LiveData, StateFlow and
 * one-shot events. On creation it checks whether a notification request is due and whether the
 * server returns consent data to show. updateStatus stores the service status, and showAlertIfNeed
 * later reads that stored value to decide on damage and warning alerts, so the status must have
 * loaded successfully for those alerts to appear. onOpen fetches the after-auth actions and hands
 * each one to a handler chosen by its action type. The current order status sits in one StateFlow
 * that the review, close and analytics-bundle methods all read.
 */
package com.calmelor.lk.ui.root.screens.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calmelor.extensions.immutable
import com.calmelor.extensions.safetyLaunch
import com.calmelor.lk.R
import com.calmelor.lk.api.ConsentData
import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.di.module.DamageStatus
import com.calmelor.lk.di.module.WarningStatus
import com.calmelor.lk.model.home.HomeTitleCreator
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.model.root.data.OrderStatusModel
import com.calmelor.lk.model.root.order_status.OrderStatusRepository
import com.calmelor.lk.model.status.scenario.StatusAlertScenario
import com.calmelor.lk.model.status.scenario.StatusScenario
import com.calmelor.lk.ui.root.screens.home.blocked.domain.NeedShowAlertUseCase
import com.calmelor.lk.ui.root.screens.home.onboarding.OnboardingViewer
import com.calmelor.lk.ui.root.screens.home.order_status.analytics.OrderStatusAnalyticsParam
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.DeviceInfo
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.ResourceProvider
import net.calmelor.component.action_request_api.ActionRequestFeatureApi
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.onboarding_api.data.OnboardingInfo
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.search_api.SearchFeatureApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.status_api.model.ServiceStatus
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.authorization.AfterAuth

/**
 * promotionsFeatureApi is a Provider, so the promotions API is only obtained when checkPlanning
 * calls get(); the two injected dispatchers are used for the title and badge flows, while most
 * coroutines here name Dispatchers.IO directly.
 */
class HomeViewModel @Inject constructor(
    private val analytics: TrackApi,
    private val deviceInfo: DeviceInfo,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val personalAccountFeatureApi: PersonalAccountFeatureApi,
    private val apiService: PublicApiService,
    private val promotionsFeatureApi: Provider<PromotionsFeatureApi>,
    private val homeTitleCreator: HomeTitleCreator,
    private val statusScenario: StatusScenario,
    @DamageStatus private val damageStatusAlertScenario: StatusAlertScenario,
    @WarningStatus private val warningStatusAlertScenario: StatusAlertScenario,
    private val notificationsFeatureApi: GetNotificationsFeatureApiUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val needShowAlertUseCase: NeedShowAlertUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val actionRequestFeatureApi: ActionRequestFeatureApi,
    private val onboardingViewer: OnboardingViewer,
    private val orderStatusRepository: OrderStatusRepository,
    private val searchFeatureApi: SearchFeatureApi,
    private val personalizationFeatureApi: PersonalizationFeatureApi,
) : ViewModel() {

    /**
     * Re-reads the session on every access, and gives false when there is no current user.
     */
    val isAbonent: Boolean get() = userSessionFeatureApi.userSessionInfo().user?.isAbonent() ?: false

    private val _isObsoleteUpdate = MutableLiveData<Boolean>()
    /**
     * Set only by showUpdateMenuItem, from the isObsolete flag in an after-auth update action.
     */
    val isObsoleteUpdate = _isObsoleteUpdate.immutable

    /**
     * Starts as Loading and is changed only by updateStatus; showInfoAlertIfNeed acts only once it
     * holds a Success.
     */
    private val _serviceStatus: MutableLiveData<UIState<ServiceStatus>> = MutableLiveData(UIState.Loading)
    val serviceStatus = _serviceStatus.immutable

    /**
     * Besides notifying the screen, its current value is read back by deleteQuickSuccessStatus to
     * find the event id to delete.
     */
    private val _quickSuccessAlert = SingleLiveEvent<AfterAuth>()
    val quickSuccessAlert = _quickSuccessAlert.immutable

    /**
     * Filled only when the damage alert scenario reports the alert as required; nothing in this
     * class resets it to null.
     */
    private val _damageAlertContent = MutableStateFlow<ServiceStatus?>(null)
    val damageAlertContent: StateFlow<ServiceStatus?> = _damageAlertContent
    private val _warningAlertContent = MutableStateFlow<ServiceStatus?>(null)
    val warningAlertContent: StateFlow<ServiceStatus?> = _warningAlertContent

    val navigateToPromotions = SingleLiveEvent<Unit?>()
    val navigateToNotificationsRequest = SingleLiveEvent<Unit>()
    val blockingAlertDialog = SingleLiveEvent<DialogState>()

    /**
     * Filled by showQuestionnaireDialog from an after-connect-questions action, while
     * needShowQuestionnaireDialog is raised at the same time.
     */
    private val _showQuestionnaireDialog = MutableStateFlow<AfterAuth?>(null)
    val showQuestionnaireDialog: StateFlow<AfterAuth?> = _showQuestionnaireDialog

    /**
     * Set to true as soon as a questionnaire action arrives, before the StateFlow above is updated
     * in a coroutine; this class never sets it back to false.
     */
    var needShowQuestionnaireDialog = false

    val titleText = homeTitleCreator.titleText.asLiveData(ioDispatcher)
    val subtitleSpannableText = personalizationFeatureApi.currentAliasUseCase().asLiveData(ioDispatcher)

    /**
     * Unlike the two flows above, this one uses Dispatchers.IO rather than the injected
     * ioDispatcher.
     */
    val subtitleNavigationSection = homeTitleCreator.navigationSection.asLiveData(Dispatchers.IO)

    private val _orderStatusModel = MutableStateFlow<OrderStatusModel?>(null)
    val orderStatusModel: StateFlow<OrderStatusModel?> = _orderStatusModel

    var callbackShowQuestionnaireDialog: () -> Unit = {}

    val showAfterAuthOnboarding = SingleLiveEvent<List<OnboardingInfo>>()

    /**
     * notificationsFeatureApi is invoked once, when the view model is built, to obtain the badge
     * flow.
     */
    val badgeVisibility = notificationsFeatureApi().getMainScreenBadgeVisibility().invoke().asLiveData(defaultDispatcher)

    private val _screenRefreshed = MutableLiveData(false)
    /**
     * Because of distinctUntilChanged, observers get false first and then true once; later calls
     * to onScreenRefreshed change nothing they see.
     */
    val screenRefreshed = _screenRefreshed.distinctUntilChanged()

    /**
     * A MutableSharedFlow with no replay or buffer, so consent data emitted while nothing collects
     * is not kept for later collectors.
     */
    private val _consentAlertState = MutableSharedFlow<ConsentData>()
    val consentAlertState = _consentAlertState.asSharedFlow()

    private val _placeholder = MutableLiveData<String>()
    internal val placeholder: LiveData<String> = _placeholder

    /**
     * Both checks start as soon as the view model is created, before the screen calls anything.
     */
    init {
        checkNotificationRequest()
        viewModelScope.safetyLaunch {
            // A null answer means no consent alert, so nothing is emitted.
            apiService.checkUserConsent()?.let { _consentAlertState.emit(it) }
        }
    }

    fun onScreenRefreshed() {
        _screenRefreshed.value = true
    }

    /**
     * The blocking alert is decided first, then the damage and warning alerts, all inside one
     * coroutine.
     */
    internal fun showAlertIfNeed() {
        viewModelScope.safetyLaunch {
            if (needShowAlertUseCase()) {
                // The dialog is rebuilt on every call, so its button callbacks always refer to
                // this view model.
                blockingAlertDialog.postValue(alert())
            }
            showInfoAlertIfNeed()
        }
    }

    internal fun updateBalance() {
        viewModelScope.safetyLaunch(Dispatchers.IO) {
            personalAccountFeatureApi.updateBalance().invoke()
        }
    }

    internal fun updateSubtitle() = viewModelScope.safetyLaunch {
        homeTitleCreator.updateData()
    }

    internal fun createDamageIncident(status: String) {
        viewModelScope.safetyLaunch(
            errorMessage = "Error on creating damage incidents"
        ) {
            statusScenario.onCreateDamageTicket(status)
        }
    }

    internal fun trackStatusInfo(status: String?, description: String?) {
        statusScenario.onTrackStatusInfo(status, description)
    }

    fun onOpen() {
        checkUpdates()
    }

    /**
     * Only a NON_ABONENT user triggers the planning update; with no user in the session the
     * comparison is false and nothing happens.
     */
    internal fun checkPlanning() {
        viewModelScope.safetyLaunch(errorMessage = "Error on check planning") {
            if (userSessionFeatureApi.userSessionInfo().user?.abonentType == AbonentType.NON_ABONENT) {
                promotionsFeatureApi.get().planningRepository().update()
            }
        }
    }

    internal fun track(event: BaseEvent, bundle: Bundle? = null) {
        analytics.trackAnalyticsEvent(event, bundle)
    }

    /**
     * A null status is passed on as an empty string.
     */
    fun getStatusIcon(status: String?): Drawable? {
        return statusScenario.getStatusIcon(status.orEmpty())
    }

    /**
     * The result is posted from the IO thread; a NoInternet result leaves the previous state in
     * place, so a cached Success or the initial Loading stays.
     */
    internal fun updateStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = statusScenario.getServiceStatus()) {
                is Result.Success -> {
                    _serviceStatus.postValue(UIState.Success(result.value))
                }
                is Result.Failure -> {
                    _serviceStatus.postValue(UIState.Failure())
                }
                is Result.NoInternet -> {
                }
            }
        }
    }

    internal fun updateBadges() = viewModelScope.safetyLaunch(
        errorMessage = "Error on updateBadges"
    ) {
        notificationsFeatureApi().loadCommonNotifications().invoke()
    }

    /**
     * Loading or Failure states, or a Success with null data, show no info alert; a valid status
     * is checked against both the damage and warning scenarios.
     */
    private fun showInfoAlertIfNeed() {
        if (_serviceStatus.value is UIState.Success) {
            (_serviceStatus.value as UIState.Success<ServiceStatus?>).data?.let {
                checkRequiredDamageAlert(it)
                checkRequiredWarningAlert(it)
            }
        }
    }

    /**
     * The flow is collected for as long as it emits, so every true emission stores the status
     * again and calls updateStatusAlert; false or null emissions are ignored.
     */
    private fun checkRequiredDamageAlert(status: ServiceStatus) {
        viewModelScope.safetyLaunch {
            damageStatusAlertScenario.checkRequiredAlert(status.type).collect { required ->
            if (required == true) {
                _damageAlertContent.value = status
                updateDamageStatusAlert()
            }
            }
        }
    }

    /**
     * Same pattern as the damage check, but with the warning scenario and its own StateFlow.
     */
    private fun checkRequiredWarningAlert(status: ServiceStatus) {
        viewModelScope.safetyLaunch {
            warningStatusAlertScenario.checkRequiredAlert(status.type).collect { required ->
            if (required == true) {
                _warningAlertContent.value = status
                updateWarningStatusAlert()
            }
            }
        }
    }

    /**
     * The alert type is fixed to the network-status value, and a null status type is sent as an
     * empty string.
     */
    fun trackServiceStatusAlertShow(status: ServiceStatus) {
        trackAlertShow(
            bundleOf(
                Param.PARAM_TYPE_ALERT.value to Param.PARAM_VALUE_NETWORK_STATUS.value,
                Param.PARAM_TYPE_NETWORK_BUTTON.value to status.type.orEmpty()
            )
        )
    }

    /**
     * Unlike the show event, type and typeButton go into the bundle as they are, nulls included.
     */
    fun trackServiceAlertButtonClick(status: ServiceStatus) {
        track(
            CoreAnalyticsEvent.MAIN_SCREEN_ALERT_BUTTON_CLICK,
            bundleOf(
                Param.PARAM_TYPE_ALERT.value to status.type,
                Param.PARAM_TYPE_BUTTON.value to status.typeButton
            )
        )
    }

    internal fun trackAlertShow(bundle: Bundle) {
        track(CoreAnalyticsEvent.MAIN_SCREEN_ALERT_SHOW, bundle)
    }

    /**
     * Both buttons log an analytics event; only the primary one also fires navigateToPromotions.
     */
    private fun alert(): DialogState {
        return DialogState.Warning(
            title = resourceProvider.string(R.string.title_blocked_alert),
            subtitle = resourceProvider.string(R.string.subtitle_blocked_alert),
            primaryButton = DialogStateButton(
                resourceProvider.string(R.string.positive_blocked_alert),
                true,
                buttonDelegate = {
                    analytics.trackEvent(AnalyticsEvent.PROMOTIONS_ALERT_ADMIN_OPEN)
                    navigateToPromotions.call()
                }
            ),
            secondaryButton = DialogStateButton(
                resourceProvider.string(R.string.negative_blocked_alert),
                true,
                buttonDelegate = { analytics.trackEvent(AnalyticsEvent.PROMOTIONS_ALERT_ADMIN_CLOSE) }
            )
        )
    }

    /**
     * The update flag is read from the action's JSON object; when isObsolete is missing, nothing
     * is posted or tracked. A true value logs the obsolete-update event, and false logs the plain
     * update-suggested event.
     */
    private fun showUpdateMenuItem(authResult: AfterAuth) {
        authResult.data.asJsonObject["isObsolete"]?.asBoolean.let {
            it?.let {
                _isObsoleteUpdate.postValue(it)
                analytics.trackEvent(
                    if (it) AnalyticsEvent.UPDATE_SUGGESTED_AS_OBSOLETE
                    else AnalyticsEvent.UPDATE_SUGGESTED
                )
            }
        }
    }

    /**
     * The app version, the build version and whether onboarding still needs viewing are sent with
     * the request; action types with no matching constant are skipped.
     */
    private fun checkUpdates() {
        viewModelScope.safetyLaunch(
            errorMessage = "Error on check updates app"
        ) {
            // Each after-auth item is routed to its handler by type
            apiService.afterAuth(deviceInfo.appVersion, deviceInfo.buildVersion.toString(), onboardingViewer.isNeedView()).forEach { afterAuth ->
                when (afterAuth.actionType) {
                    QUICK_SUCCESS -> showQuickSuccessAlert(afterAuth)
                    AFTER_CONNECT_QUESTIONS -> showQuestionnaireDialog(afterAuth)
                    APP_UPDATE -> showUpdateMenuItem(afterAuth)
                    AFTER_AUTH_ONBOARDING -> showAfterAuthOnboarding(afterAuth)
                }
            }
        }
    }

    private fun showQuickSuccessAlert(afterAuth: AfterAuth) = viewModelScope.safetyLaunch {
        _quickSuccessAlert.postValue(afterAuth)
    }

    private fun checkNotificationRequest() = viewModelScope.safetyLaunch(Dispatchers.IO) {
        if (actionRequestFeatureApi.requestManager.needNotificationRequest()) {
            navigateToNotificationsRequest.postValue(Unit)
        }
    }

    /**
     * The flag is raised synchronously, so code checking it right after dispatch sees true even
     * before the StateFlow value is set in the coroutine.
     */
    private fun showQuestionnaireDialog(afterAuth: AfterAuth) {
        needShowQuestionnaireDialog = true
        viewModelScope.safetyLaunch {
            _showQuestionnaireDialog.value = afterAuth
        }
    }

    /**
     * The action data is parsed as a JSON array of OnboardingInfo through a TypeToken, since a
     * generic List type cannot be passed to Gson directly.
     */
    private fun showAfterAuthOnboarding(afterAuth: AfterAuth) {
        val onboardingInfos = Gson().fromJson<List<OnboardingInfo>?>(
            afterAuth.data.asJsonArray,
            object : TypeToken<List<OnboardingInfo>>() {}.type
        )

        // A null or empty list returns here, before setViewed, so onboarding is marked viewed only
        // when there is something to show.
        if (onboardingInfos.isNullOrEmpty()) return

        onboardingViewer.setViewed()

        showAfterAuthOnboarding.postValue(onboardingInfos)
    }

    private fun updateDamageStatusAlert() {
        damageStatusAlertScenario.updateStatusAlert()
    }

    private fun updateWarningStatusAlert() {
        warningStatusAlertScenario.updateStatusAlert()
    }

    /**
     * Does nothing when no quick-success alert is stored or it has no id. Otherwise it tracks
     * which button was pressed, as chat or decline, then deletes the mobile event by that id.
     */
    internal fun deleteQuickSuccessStatus(isPositiveButton: Boolean) =
        viewModelScope.safetyLaunch(Dispatchers.IO) {
            quickSuccessAlert.value?.id?.let { id ->
                track(
                    PromotionsAnalyticsEvent.SELF_PLAN_FAST_CONNECT_ALERT_BUTTON_CLICK,
                    bundleOf(
                        Param.PARAM_TYPE_ALERT.value to "is_internet_connection",
                        Param.PARAM_TYPE_BUTTON.value to if (isPositiveButton) "chat" else "decline"
                    )
                )
                apiService.deleteMobileEvent(id)
            }
        }

    /**
     * withRefreshScreen is passed straight to the repository, and its result, possibly null,
     * replaces the current order status.
     */
    internal fun getOrderStatus(withRefreshScreen: Boolean) = viewModelScope.safetyLaunch(Dispatchers.IO) {
        _orderStatusModel.value = orderStatusRepository.getOrderState(withRefreshScreen)
    }

    /**
     * Picks a placeholder different from the one shown now. For example, with [A, B] while A is
     * shown, the filter leaves [B], so B is chosen. With only [A] while A is shown, the filter
     * leaves nothing, randomOrNull gives null, and A is picked again. An empty storage gives
     * DEFAULT_PLACEHOLDER.
     */
    private fun getPlaceholder() {
        searchFeatureApi.getPlaceHoldersStorage().getPlaceholders().let {
            _placeholder.postValue(
                if (it.isNotEmpty())
                    it.filter { value -> value != _placeholder.value }.randomOrNull() ?: it.random()
                else
                    DEFAULT_PLACEHOLDER
            )
        }
    }

    internal fun checkPlaceholders() = viewModelScope.safetyLaunch {
        getPlaceholder()
    }

    /**
     * Sends the incident id of the current order status, which is null when no status is loaded.
     */
    internal fun sendReviewOrderStatus(
        rating: Float,
        comment: String,
        vote: VoteModel?
    ) = viewModelScope.safetyLaunch(Dispatchers.IO) {
        orderStatusRepository.sendReviewOrder(_orderStatusModel.value?.incidentId, rating, comment, vote)
    }

    internal fun closeOrderStatus() = viewModelScope.safetyLaunch(Dispatchers.IO) {
        orderStatusRepository.closeOrderStatus(_orderStatusModel.value?.id)
        _orderStatusModel.value = null
    }

    /**
     * Reads the current order status at call time; every value is null when no status is loaded.
     */
    internal fun getOrderStatusEventParam() = bundleOf(
        OrderStatusAnalyticsParam.TYPE_BAR.value to _orderStatusModel.value?.type,
        OrderStatusAnalyticsParam.REQUEST_ID.value to _orderStatusModel.value?.id,
        OrderStatusAnalyticsParam.STATUS.value to _orderStatusModel.value?.status,
        OrderStatusAnalyticsParam.TITLE.value to _orderStatusModel.value?.title
    )

    /**
     * The first four strings are matched against AfterAuth.actionType in checkUpdates.
     */
    companion object {
        private const val QUICK_SUCCESS = "quick_success"

        private const val AFTER_CONNECT_QUESTIONS = "after-connect-questions"

        private const val APP_UPDATE = "update-app"

        private const val AFTER_AUTH_ONBOARDING = "after-auth-onboarding"

        // Same text as the alert type that deleteQuickSuccessStatus writes as a literal.
        const val QUICK_SUCCESS_ALERT_TYPE = "is_internet_connection"

        // Shown when the search placeholder storage returns an empty list.
        private const val DEFAULT_PLACEHOLDER = "Личный кабинет"
    }
}
