/*
 * Supplies the profile settings screen with remote-config URLs, menu items and two background
 * actions. The URLs and both menu sources are read once, during construction. Cache clearing and
 * device refresh run in viewModelScope, so they are cancelled with the ViewModel. Any exception
 * from either action goes to its CoroutineExceptionHandler and is logged as a warning, not
 * rethrown.
 */
package net.calmelor.feature.profile_impl.presenter.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.profile_impl.domain.scenario.GetMenuItemsForSettingsScenario
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
import net.calmelor.library.core_common.extensions.safetyAsLiveData
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class ProfileSettingsViewModel @Inject constructor(
    remoteConfigApi: RemoteConfigApi,
    private val synchronizationFeatureApi: SynchronizationFeatureApi,
    getMenuItemsForSettingsScenario: GetMenuItemsForSettingsScenario,
    appConfig: AppConfig,
    userSessionFeatureApi: UserSessionFeatureApi,
    private val userDevicesFeatureApi: UserDevicesFeatureApi
) : BaseProfileViewModel() {

    /**
     * Lazy, but the URL properties below read it during construction, so it is created right away;
     * the debug flag decides which config is fetched.
     */
    private val remoteConfig: RemoteSettingsConfigManager by lazy { remoteConfigApi.getRC(appConfig.isDebugMode()) }

    val policyUrl = remoteConfig.getPolicyUrl()
    val rateAppUrl = remoteConfig.getRateAppUrl()
    val updateAppUrl = remoteConfig.getUpdateAppUrl()

    /**
     * Collected on Dispatchers.Default and exposed as LiveData through the project's
     * safetyAsLiveData extension.
     */
    val menuItems: LiveData<List<Item>> =
        getMenuItemsForSettingsScenario.getProfileSettingsOptions().safetyAsLiveData(Dispatchers.Default)

    val menuItemsDefault: List<Item> = getMenuItemsForSettingsScenario.getProfileSettingsOptionsDefault()

    init {
        // Device refresh starts only for owner sessions, once per ViewModel instance.
        if (userSessionFeatureApi.userSessionInfo().isOwner) refreshUserDevices()
    }

    internal fun clearCache(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, thr ->
        Timber.tag(this::class.simpleName.orEmpty()).w(thr.message ?: String.empty())
    }) {
        // The cache is cleared before the session sync; if clearing throws, the sync is skipped
        // and only the warning is logged.
        synchronizationFeatureApi.synchronizer.clearCache()
        synchronizationFeatureApi.synchronizer.syncUserSession(true)
    }

    private fun refreshUserDevices() = viewModelScope.launch(CoroutineExceptionHandler { _, thr ->
        Timber.tag(this::class.simpleName.orEmpty()).w(thr.message ?: String.empty())
    }) {
        // The trailing () invokes the value returned by refreshUserDevices().
        userDevicesFeatureApi.refreshUserDevices()()
    }
}
