/*
 * Backs the yard main screen with state for the view and one-shot events. It decides between the
 * content and address screens from the session's address, then refreshes access info, yard data
 * and the elevator through the injected scenarios and repositories, exposing the results as
 * LiveData. It also works out whether an address confirmation prompt is needed, checks VPN usage
 * and the balance refill alert, and forwards analytics events. Construction starts a background
 * authentication when the session reports it is not yet done. Callers should use refresh, which
 * always runs updateDisplayedScreenState before deciding whether there is anything to load.
 */
package net.calmelor.feature.yard_impl.presentation.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.analytics.interfaces.Event
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yard.VpnResult
import net.calmelor.feature.yard_impl.data.cache.YardBalanceRefillAlertViewer
import net.calmelor.feature.yard_impl.data.model.YardMainScreens
import net.calmelor.feature.yard_impl.data.model.YardPages
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.scenario.common.refresh.YardRefreshScenario
import net.calmelor.feature.yard_impl.domain.scenario.pages.YardPagesScenario
import net.calmelor.feature.yard_impl.domain.usecase.balance_refill.BalanceRefillAlertRequiredUseCase
import net.calmelor.feature.yard_impl.domain.usecase.checkVpn.CheckVpnUsageUseCase
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber

/**
 * Analytics is injected as a Provider, so the analytics API is fetched again by each tracking call
 * instead of being held by the view model.
 */
internal class YardMainViewModel @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
    private val servicesAccessScenario: YardServicesAccessScenario,
    private val userSession: UserSessionFeatureApi,
    private val refreshScenario: YardRefreshScenario,
    private val titleCreator: RootAddressSubtitleCreator,
    private val pagesScenario: YardPagesScenario,
    private val callFeatureApi: CallFeatureApi,
    private val personalizationFeatureApi: PersonalizationFeatureApi,
    private val analytics: Provider<AnalyticsApi>,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val checkVpnUsageUseCase: CheckVpnUsageUseCase,
    private val appPreferences: AppPreferences,
    private val balanceRefillAlertRequiredUseCase: BalanceRefillAlertRequiredUseCase,
    private val yardBalanceRefillAlertViewer: YardBalanceRefillAlertViewer
) : ViewModel() {

    /**
     * Set to true only when refresh is asked to show progress, and reset to false in every case
     * once the refresh work ends.
     */
    private var _isRefreshing = MutableLiveData<Boolean>()

    val accessInfo = yardDataFeatureApi.yardAuthRepository().getYardAccessInfo().asLiveData()

    /**
     * Starts as CONTENT until updateDisplayedScreenState runs; tryEmit on a MutableStateFlow
     * always succeeds, so no emission is dropped.
     */
    private val _displayedScreen = MutableStateFlow(YardMainScreens.CONTENT)
    val displayedScreen: LiveData<YardMainScreens> = _displayedScreen.asLiveData()

    private var _fakeUserAddress = MutableLiveData<Resource<Boolean>>()

    private var _needAddressConfirmation = MutableLiveData<Boolean>()
    private var _autoConfirmPromptRequired = MutableLiveData<Boolean>()

    /**
     * Read from the session on every access, so it reflects address changes made after
     * construction.
     */
    val hasAddress: Boolean
        get() = userSession.addressUserInfo.invoke().hasAddress
    /**
     * Read once when the view model is created, so later remote config changes do not affect this
     * instance.
     */
    val profileShowAddressConfirm: Boolean = remoteConfigManager.getProfileShowAddressYardConfirm()

    val cityName: String
        get() = userSession.addressUserInfo.invoke().address?.flat?.cityName ?: String.empty()

    val address = personalizationFeatureApi.currentAliasUseCase.invoke().asLiveData(Dispatchers.IO)
    val subtitleNavigationSection = titleCreator.navigationSection.asLiveData(Dispatchers.IO)

    val pagesList = loadPagesList().asLiveData(Dispatchers.IO)

    val onAccessInfoLoadFailed = SingleLiveEvent<Unit?>()

    val showBalanceRefillAlert = SingleLiveEvent<Unit?>()

    /**
     * Holds VpnResult(false) until a checkVpn call succeeds.
     */
    private val _checkVpnResult = MutableLiveData(VpnResult(false))
    val checkVpnResult: LiveData<VpnResult> = _checkVpnResult

    /**
     * Any exception thrown while refreshing access info raises the same failure event as a null
     * result from updateAccessInfo.
     */
    private val refreshAccessInfoExceptionHandler = CoroutineExceptionHandler { _, _ ->
        onAccessInfoLoadFailed.call()
    }

    private val refreshDataExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Failed to refresh")
    }

    private val needAddressConfirmationExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Failed to define need address confirmation")
    }



    /**
     * Needs both flags: a roommate whose abonent type is anything other than ABONENT, or a missing
     * user, gives false.
     */
    fun isAbonentRoommate(): Boolean {
        return userSession.userSessionInfo.invoke()
            .run {
                isRoommate && user?.abonentType == AbonentType.ABONENT
            }
    }

    fun isRefreshing() = _isRefreshing.getImmutable()

    val fakeUserAddress: LiveData<Resource<Boolean>>
        get() = _fakeUserAddress.getImmutable()

    val needAddressConfirmation: LiveData<Boolean>
        get() = _needAddressConfirmation

    val autoConfirmPromptRequired: LiveData<Boolean>
        get() = _autoConfirmPromptRequired

    init {
        authTdCrmIfNeed()
    }

    internal fun updateDisplayedScreenState() {
        // Example: a session without an address shows ADDRESS, and the subtitle is updated after
        // the screen state in either case.
        val displayedScreen = if (hasAddress) {
            YardMainScreens.CONTENT
        } else {
            YardMainScreens.ADDRESS
        }
        _displayedScreen.tryEmit(displayedScreen)
        updateSubtitle()
    }

    private fun updateSubtitle() {
        viewModelScope.launch {
            titleCreator.updateData()
        }
    }

    var needPersonalCamAdd = false

    /**
     * The prompt flag is posted at once and does not wait for the launched confirmation check, so
     * it can arrive before needAddressConfirmation is updated.
     */
    fun getNeedAddressUpdatedConfirmation(): Unit {
        getNeedAddressConfirmation()
        _autoConfirmPromptRequired.postValue(true)
    }

    /**
     * The result is true only when the user exists and is not an abonent, the flat has other
     * users, and there are no personalization addresses. Example: a non-abonent user, two users on
     * the flat and an empty address list gives true && true && !false = true. When the remote flag
     * is off, or an exception is logged by the handler, nothing is posted and the previous value
     * stays.
     */
    fun getNeedAddressConfirmation(): Job = viewModelScope.launch(
        Dispatchers.IO + needAddressConfirmationExceptionHandler
    ) {
        if (!profileShowAddressConfirm) return@launch

        var actual = false
        var personal = false
        val yard =
            userSession.userSessionInfo.invoke().user?.isAbonent()?.not() ?: false

        // The addresses are loaded before the list is read, and take(1) takes only its first
        // emission before the collection ends.
        personalizationFeatureApi.loadPersonalizationAddressesUseCase().invoke()
        personalizationFeatureApi.addressesListUseCase.invoke()
            .take(1)
            .collect { addresses ->
                actual = addresses.isNotEmpty()
            }

        // A null flatId is passed on as null. A non-numeric flatId throws during toInt, and the
        // exception handler logs it.
        val result = personalizationFeatureApi.usersOnAddressUseCase
            .invoke(userSession.addressUserInfo.invoke().address?.flatId?.toInt())

        // A non-success result, or a null list, leaves personal false.
        if (result is Result.Success) {
            personal = result.value?.isEmpty()?.not() ?: false
        }

        _needAddressConfirmation.postValue((yard && personal) && !actual)
    }

    private fun loadPagesList(): Flow<List<YardPageFragment>> {
        return pagesScenario.getListOfPages()
    }

    /**
     * Without an address there is nothing to load, so no request is made.
     */
    internal fun refreshAccessInfo() {
        if (!hasAddress) return
        viewModelScope.launch(refreshAccessInfoExceptionHandler) {
            servicesAccessScenario.loadServicesAccessInfo()
            // A null result from updateAccessInfo is treated as a failure, as is any thrown
            // exception.
            yardDataFeatureApi.yardAuthRepository().updateAccessInfo() ?: run {
                onAccessInfoLoadFailed.call()
            }
        }
    }

    internal fun refresh(showRefreshing: Boolean = false) {
        // The screen state is updated first, so a user who lost their address is switched to
        // ADDRESS even though no data is refreshed.
        updateDisplayedScreenState()
        if (!hasAddress) return

        viewModelScope.launch(refreshDataExceptionHandler) {
            if (showRefreshing) {
                _isRefreshing.postValue(true)
            }
            try {
                refreshScenario()
                yardDataFeatureApi.yardElevatorRepository().refreshElevator()
            } finally {
                _isRefreshing.postValue(false)
            }
        }
    }

    internal fun updateUserAddress(flatId: String) {
        // Authentication and the address update are started separately. The update does not wait
        // for authentication to finish.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Failed to update user address")
        }) {
            callFeatureApi.tdAuthenticator().auth()
        }

        _fakeUserAddress.setRequestValue {
            yardDataFeatureApi.yardMainRepository().updateUserAddress(flatId)
        }
    }

    internal fun getQuestionBlockId(page: YardPages?): String? {
        // Gives null for a null page or for any page without a configured question block.
        return when (page) {
            YardPages.INTERCOM -> remoteConfigManager.getYardPageIntercomBlockId()
            YardPages.VIDEO -> remoteConfigManager.getYardPageCamerasBlockId()
            YardPages.PARKING -> remoteConfigManager.getYardPageParkingBlockId()
            YardPages.HOME_CAMERAS -> remoteConfigManager.getYardPageHomeCamerasBlockId()
            else -> null
        }
    }

    internal fun trackNewEvent(
        event: BaseEvent,
        bundle: Bundle? = null
    ) {
        // Same call as trackEvent(BaseEvent, Bundle?) below.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun trackEvent(
        event: AnalyticsEvent,
        bundle: Bundle = Bundle()
    ) {
        analytics.get().trackApi().trackEvent(event as Event, bundle)
    }

    internal fun trackScreen(event: ScreenEvent) {
        // Runs in a coroutine so that a failure is only logged and does not reach the caller.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Failed to track screen")
        }) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    internal fun trackEvent(
        event: BaseEvent,
        bundle: Bundle? = null
    ) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun trackSupportChatEvent(qid: String?) {
        // Sends two events in order: the question click with the chat id, then the chat screen
        // view with the source fixed to Yard.
        trackEvent(CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK, bundleOf(
            Param.PARAM_CHAT_QID.value to qid
        ))
        trackEvent(CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW, bundleOf(
            Param.PARAM_SOURCE.value to "Yard"
        ))
    }

    private fun authTdCrmIfNeed() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Failed to authTdCrmIfNeed")
        }) {
            // Authenticates only when the session does not already mark the user as authenticated.
            if (!userSession.tdCrmUserInfo().tdCrmAuthed) callFeatureApi.tdAuthenticator().auth()
        }
    }

    internal fun checkVpn(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Failed to checkVpn")
    }) {
        // Only a success posts a new value; a failure leaves the last result in place.
        checkVpnUsageUseCase.invoke().doOnSuccess { _checkVpnResult.postValue(it) }
    }

    internal fun isFirstLaunch(): Boolean {
        // Returns true only on the first call while the preference is set, and clears the
        // preference, so later calls return false.
        val firstLaunch = appPreferences.isYardFirstLaunch
        if (firstLaunch) appPreferences.isYardFirstLaunch = false
        return firstLaunch
    }

    internal fun checkBalanceRefillAlert(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Failed to check balance refill alert")
    }) {
        // Uses only the first value of the flow. The one-shot event fires only when that value is
        // true.
        if (balanceRefillAlertRequiredUseCase.invoke().first()) showBalanceRefillAlert.call()
    }

    internal fun setBalanceRefillAlertViewed() {
        // Marks the alert as viewed through the viewer; this class itself keeps no record of it.
        yardBalanceRefillAlertViewer.setViewed()
    }
}
