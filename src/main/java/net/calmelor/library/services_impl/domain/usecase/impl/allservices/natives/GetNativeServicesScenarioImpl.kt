/*
 * Builds the list of native menu services, exposed as a flow, starting from getAppServices() and
 * adjusting it to the current user session. Construction reads the garbage and intercom flags once
 * and launches refresh() on the IO dispatcher. The flow therefore starts empty and receives the
 * processed list when that coroutine finishes. Each refresh runs getServices(). When appConfig's
 * build flag is set, that call filters by abonent type, garbage key and intercom key before
 * setting the parental control icon. Otherwise it only sets the icon.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices.natives

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCase
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.GetNativeServicesScenario
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

@ServicesLibrary
internal class GetNativeServicesScenarioImpl @Inject constructor(
    private val getAppServices: GetAppServicesUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val appConfig: AppConfig
) : GetNativeServicesScenario {

    /**
     * Holds the latest processed list. invoke() hands out this same flow, which stays an empty
     * list until the first refresh completes.
     */
    private val services: MutableStateFlow<List<MenuService>> = MutableStateFlow(emptyList())

    // Garbage services are shown only for addresses in Chelyabinsk
    private val isGarbageEnabled: Boolean =
        userSessionFeatureApi.addressUserInfo.invoke().address?.buildingString?.contains("Челябинск")
            ?: false
    /**
     * Both flags are evaluated once, when the object is built, so a later refresh() still filters
     * with the session values seen at construction. A null address or a null groups list counts as
     * false.
     */
    private val isServiceIntercomUser: Boolean =
        userSessionFeatureApi.userSessionInfo.invoke().userGroups?.contains(8513) ?: false

    init {
        // The coroutine runs in a new standalone scope, so it starts whether or not anyone
        // collects the flow yet.
        CoroutineScope(Dispatchers.IO).launch {
            refresh()
        }
    }

    override fun invoke(): Flow<List<MenuService>> {
        return services
    }

    private fun getAbonentType(): AbonentType {
        return userSessionFeatureApi.userSessionInfo.invoke().user?.abonentType
            ?: AbonentType.NON_ABONENT
    }

    override suspend fun refresh() {
        withContext(Dispatchers.IO) {
            // Pushes an empty list before the new one, so collectors can see a reset while
            // getServices() runs. Because this is a StateFlow, a slow collector may see only the
            // final value.
            services.emit(emptyList())

            services.emit(getServices())
        }
    }

    /**
     * The filters run in a fixed order, each taking the previous result. Parental control runs
     * last on both branches and changes icons without removing items.
     */
    private fun getServices() =
        getAppServices().let { servicesList ->
            if (appConfig.isHuaweiBuild)
                getUserStatusServices(servicesList).let {
                    getGarbageState(it).let {
                        getServiceIntercomUserState(it).let {
                            getParentalControlState(it)
                        }
                    }
                }
            else
                getParentalControlState(servicesList)
        }

    private fun getUserStatusServices(menuServices: List<MenuService>): List<MenuService> {
        val services: MutableList<MenuService> = mutableListOf()
        menuServices.forEach {
            // getAbonentType() is read again for every item. An ABONENT keeps is_abonent and
            // is_abonent_or_interversion but drops is_interversion and
            // is_neabonent_or_interversion. INTERVERSION drops only is_abonent. Any other type,
            // including the NON_ABONENT default, keeps is_neabonent_or_interversion and drops the
            // other three keys. Items whose key matches none of these pass every branch.
            if (when (getAbonentType()) {
                    AbonentType.ABONENT ->
                        it.visibilityKey != VISIBILITY_KEY_INTERVERSION
                                && it.visibilityKey != VISIBILITY_KEY_NEABONENT_OR_INTERVERSION
                    AbonentType.INTERVERSION -> it.visibilityKey != VISIBILITY_KEY_ABONENT
                    else ->
                        it.visibilityKey != VISIBILITY_KEY_ABONENT
                                && it.visibilityKey != VISIBILITY_KEY_ABONENT_OR_INTERVERSION
                                && it.visibilityKey != VISIBILITY_KEY_INTERVERSION
                }) {
                services.add(it)
            }
        }
        return services
    }

    /**
     * Sets iconResId in place on the given items instead of copying them. The MenuService objects
     * from getAppServices() therefore carry the icon, and the same list is returned.
     */
    private fun getParentalControlState(menuServices: List<MenuService>): List<MenuService> {
        menuServices.forEach {
            if (it.name == "ParentalControl") {
                it.iconResId = if (isParentalControlEnabled())
                    R.drawable.ic_parental_control_on
                else
                    R.drawable.ic_parental_control_off
            }
        }
        return menuServices
    }

    private fun getGarbageState(menuServices: List<MenuService>): List<MenuService> {
        // When the flag is false, every item except those keyed garbage_enabled is copied into a
        // new list. Otherwise the input list is returned unchanged.
        return if (!isGarbageEnabled) {
            val services: MutableList<MenuService> = mutableListOf()
            menuServices.forEach {
                if (it.visibilityKey != VISIBILITY_KEY_GARBAGE_ENABLED) {
                    services.add(it)
                }
            }
            services
        } else
            menuServices
    }

    private fun getServiceIntercomUserState(menuServices: List<MenuService>): List<MenuService> {
        // Same pattern as the garbage filter: non-members of the group lose items keyed
        // service_domofon_house_access, and members get the input list back as is.
        return if (!isServiceIntercomUser) {
            val services: MutableList<MenuService> = mutableListOf()
            menuServices.forEach {
                if (it.visibilityKey != VISIBILITY_KEY_SERVICE_DOMOFON_HOUSE_ACCESS) {
                    services.add(it)
                }
            }
            services
        } else
            menuServices
    }

    private fun isParentalControlEnabled() =
        userSessionFeatureApi.parentalControlInfo.invoke().isEnabled

    companion object {
        private const val VISIBILITY_KEY_NEABONENT_OR_INTERVERSION = "is_neabonent_or_interversion"
        private const val VISIBILITY_KEY_ABONENT_OR_INTERVERSION = "is_abonent_or_interversion"
        private const val VISIBILITY_KEY_ABONENT = "is_abonent"
        private const val VISIBILITY_KEY_INTERVERSION = "is_interversion"
        private const val VISIBILITY_KEY_GARBAGE_ENABLED = "garbage_enabled"
        private const val VISIBILITY_KEY_SERVICE_DOMOFON_HOUSE_ACCESS =
            "service_domofon_house_access"
    }
}
