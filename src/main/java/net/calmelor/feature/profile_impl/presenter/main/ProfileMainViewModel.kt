/*
 * Holds the state of the profile main screen and loads the data behind it. Screen flags and
 * results live in private mutable LiveData fields exposed read-only, while text such as the
 * address, phone and account number is read from the user session on each access, falling back to
 * string resources. refresh and swipeRefresh each turn on their own loading flag, wait for
 * loadData, then turn it off. loadData starts the address-confirmation check, the trustees badge
 * load and the notification badge load side by side, and marks the data loaded once all three jobs
 * end. updateAddress sends the chosen flat to the server, syncs the address and posts the outcome
 * to addressUpdate.
 */
package net.calmelor.feature.profile_impl.presenter.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.calmelor.extensions.immutable
import com.calmelor.extensions.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.profile_impl.api.ProfileApiService
import net.calmelor.feature.profile_impl.domain.scenario.GetMenuItemsForMainScenario
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.library.core_common.app_info.AppInfo
import net.calmelor.library.core_common.app_info.AppInfoUtils
import net.calmelor.library.core_common.extensions.safetyAsLiveData
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.utils.formatPhoneAlt
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.ui_kit.components.socials_networks.SocialNetworkUi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import timber.log.Timber

/**
 * ioDispatcher runs the address-alias LiveData and the address-confirmation check, while
 * defaultDispatcher backs the menu items LiveData.
 */
class ProfileMainViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val userSession: UserSessionFeatureApi,
    private val remoteConfigApi: RemoteConfigApi,
    private val resourceProvider: ResourceProvider.Extension,
    private val profileApiService: ProfileApiService,
    private val synchronizationFeatureApi: SynchronizationFeatureApi,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val appInfoUtils: AppInfoUtils,
    getMenuItemsForMainScenario: GetMenuItemsForMainScenario,
    appConfig: AppConfig,
) : BaseProfileViewModel() {

    /**
     * Built on first access with the debug flag from AppConfig; socialsNetworks reads it in its
     * initializer, so that first access happens while the object is being constructed.
     */
    private val remoteConfig: RemoteSettingsConfigManager by lazy { remoteConfigApi.getRC(appConfig.isDebugMode) }
    private val _isSwipeRefreshing = MutableLiveData<Boolean>()
    val isSwipeRefreshing: LiveData<Boolean> get() = _isSwipeRefreshing.immutable
    private val _isShimmering = MutableLiveData<Boolean>()
    val isShimmering: LiveData<Boolean> get() = _isShimmering.immutable
    private val _hasLoadedData = MutableLiveData<Boolean>()
    val hasLoadedData: LiveData<Boolean> get() = _hasLoadedData.immutable
    private val _promptAddressConfirm = MutableLiveData<Boolean>()
    val promptAddressConfirm: LiveData<Boolean> get() = _promptAddressConfirm.immutable
    private val _needAddressConfirm = MutableLiveData<Boolean>()
    val needAddressConfirm: LiveData<Boolean> get() = _needAddressConfirm.immutable
    /**
     * Receives the result of updateAddress: a success once both calls return, or an error carrying
     * the failure message.
     */
    private val _addressUpdate = MutableLiveData<Resource<Boolean>>()
    val addressUpdate: LiveData<Resource<Boolean>> get() = _addressUpdate

    /**
     * Built once at construction from the scenario's flow, collected on defaultDispatcher.
     */
    val menuItems: LiveData<List<Item>> =
        getMenuItemsForMainScenario.getProfileMainOptions().safetyAsLiveData(defaultDispatcher)
    val menuItemsDefault = getMenuItemsForMainScenario.getProfileMainOptionsDefault()

    /**
     * Starts as null and is exposed through a cast to the read-only StateFlow type, so it is the
     * same object.
     */
    private val _alias = MutableStateFlow<String?>(null)
    val alias = _alias as StateFlow<String?>

    /**
     * Rebuilt on each read by appending the current session user id to the feedback URL from
     * remote config.
     */
    val developersUrl: String
        get() = remoteConfig.getFeedbackUrl() + userSession.userSessionInfo().userId

    /**
     * Parsed once at construction from the JSON array string in remote config, each element
     * becoming a SocialNetworkUi. Any failure, such as a string that is not a JSON array, is
     * logged together with the raw string and yields null rather than an empty list.
     */
    val socialsNetworks: List<SocialNetworkUi>? = remoteConfig.getSocialNetworks().let { json ->
        try {
            val gson = Gson()
            JsonParser().parse(json).asJsonArray.map { gson.fromJson(it, SocialNetworkUi::class.java) }
        } catch (e: Exception) {
            Timber.tag("Deserialization").w(
                e,
                "Error on deserialization string: %s to list of %s",
                json,
                SocialNetworkUi::class.java.simpleName
            )
            null
        }
    }

    /**
     * Lazy, so the alias use case is only touched on first read; asLiveData collects the flow on
     * ioDispatcher while the LiveData has active observers.
     */
    val addressUi: LiveData<AddressAliasModel> by lazy {
        personalizationFeatureApi
            .currentAliasUseCase()
            .asLiveData(ioDispatcher)
    }

    val hasAddress: Boolean
        get() = userSession.addressUserInfo().hasAddress

    val address: String
        get() = when {
            hasAddress -> userSession.addressUserInfo().addressFull
            else -> resourceProvider.string(CommonUiR.string.profile_main_address_unknown)
        }

    val fio: String
        get() = profile.iof

    /**
     * The auth phone is formatted only when the session reports one; otherwise the placeholder
     * string is shown.
     */
    val phone: String
        get() = userSession.authorizationUserInfo().run {
            when {
                hasPhone -> formatPhoneAlt(authPhone)
                else -> resourceProvider.string(R.string.profile_main_profile_info_phone_placeholder)
            }
        }

    /**
     * Falls back to the placeholder when either the session user or its account number is null.
     */
    val accountNumber: String
        get() = userSession.userSessionInfo().user?.accountNum
            ?: resourceProvider.string(R.string.profile_main_profile_info_account_number_placeholder)

    internal val appInfo: AppInfo
        get() = appInfoUtils.getAppInfo()

    /**
     * The server update and the address sync run in order; any exception, including a
     * NumberFormatException when flatId is not an integer string, skips the remaining steps and
     * goes to the handler.
     */
    internal fun updateAddress(flatId: String) =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                Timber.tag(ProfileMainViewModel::class.simpleName.orEmpty()).w("Error on updateAddress")
                // A throwable with no message is posted as the text "null".
                _addressUpdate.postValue(Resource.error(throwable.message.toString()))
        }) {
            profileApiService.updateUserAddress(AddressRequest(flatId.toInt()))
            synchronizationFeatureApi.synchronizer.syncAddress(true)
            _addressUpdate.postValue(Resource.success(false))
        }

    /**
     * The prompt flag is posted immediately without waiting for the launched check, so observers
     * may see it before needAddressConfirm changes.
     */
    internal fun loadNeedAddressConfirmAfterUpdate() {
        loadNeedAddressConfirm()
        _promptAddressConfirm.postValue(true)
    }

    internal fun refresh() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> Timber.tag(ProfileMainViewModel::class.simpleName.orEmpty()).w("Error on refresh") }) {
        _isShimmering.postValue(true)
        // join suspends until loadData has ended, and loadData itself waits for its three loads,
        // so the shimmer stays on for the whole load.
        loadData().join()
        _isShimmering.postValue(false)
    }

    /**
     * Same sequence as refresh, but it drives the swipe indicator instead of the shimmer.
     */
    internal fun swipeRefresh() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> Timber.tag(ProfileMainViewModel::class.simpleName.orEmpty()).w("Error on swipeRefresh") }) {
        _isSwipeRefreshing.postValue(true)
        loadData().join()
        _isSwipeRefreshing.postValue(false)
    }

    private fun loadBadges() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> Timber.tag(ProfileMainViewModel::class.simpleName.orEmpty()).w("Error on loadBadges")}) {
        notificationsFeatureApi.loadCommonNotifications().invoke()
    }

    /**
     * When personalization is off the job finishes at once, so loadData's joinAll is not held up.
     */
    private fun loadTrusteesBadge() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> Timber.tag(ProfileMainViewModel::class.simpleName.orEmpty()).w("Error on loadTrusteesBadge")}) {
        if (hasPersonalization)  personalizationFeatureApi.personalizationRequestsScenario()
    }

    private fun loadData() = viewModelScope.launch {
        _hasLoadedData.postValue(false)
        // These jobs are launched on viewModelScope rather than as children of this coroutine, so
        // each has its own handler, and under the scope's supervisor job one failing does not
        // cancel the others.
        listOf(
            loadNeedAddressConfirm(),
            loadTrusteesBadge(),
            loadBadges(),
        ).joinAll()
        // Posted only after every load job has ended, whether it succeeded or failed.
        _hasLoadedData.postValue(true)
    }

    private fun loadNeedAddressConfirm() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> Timber.tag(ProfileMainViewModel::class.simpleName.orEmpty()).w("Error on loadNeedAddressConfirm")}
            + ioDispatcher) {
        // Without personalization, needAddressConfirm is left unchanged.
        if (!hasPersonalization) return@launch

        var hasFakeAddresses = false
        // A null session user makes this false, because null == false is false; it is true only
        // when isAbonent() returns false.
        val userIsNotAbonent: Boolean = userSession.userSessionInfo().user?.isAbonent() == false
        // The load result is not used, so this flag stays false
        val activeUserHasActiveService = false
        personalizationFeatureApi.loadPersonalizationAddressesUseCase()()

        // take(1) reads only the first emitted list and then stops collecting. An address counts
        // only if it is a fake flat with a current user; a null users list counts as no match.
        personalizationFeatureApi.addressesListUseCase.invoke().take(1).collect {
            hasFakeAddresses = it
                .filter { it.isFakeFlat && it.users?.any { it.isCurrent() } == true }
                .isNotEmpty()
        }

        // Confirmation is flagged only when all three hold: the user is not an abonent, the
        // service flag is set, and the current user has no fake flat.
        _needAddressConfirm.postValue(userIsNotAbonent && activeUserHasActiveService && !hasFakeAddresses)
    }
}
