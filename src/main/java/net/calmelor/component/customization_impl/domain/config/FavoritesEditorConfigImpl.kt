/*
 * Supplies the favorites editor with its item limits, section titles, a stream of services and the
 * save and reset actions. Items come from the provider's settings-screen favorites flow, shared in
 * a scope on the Default dispatcher. Saving stores the chosen service names in list order, and
 * resetting clears the stored positions. Both run on the IO dispatcher for the user id read at the
 * time of the call.
 */
package net.calmelor.component.customization_impl.domain.config

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

import net.calmelor.android.component.customization_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.customization_api.data.EditorConfig
import net.calmelor.component.customization_api.data.EditorItem
import net.calmelor.library.services_api.FavoriteServicesRepository
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.services_api.ServicesToShowProvider
import net.calmelor.library.services_api.data.EditorServices
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class FavoritesEditorConfigImpl @Inject constructor(
    resourceProvider: ResourceProvider.Extension,
    val servicesFeatureApi: ServicesLibraryApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : EditorConfig {

    /**
     * The shared flow behind items is collected on the Default dispatcher in this scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Both collaborators are taken once from the services library at construction and kept for the
     * life of this config.
     */
    private val favoriteServicesRepository: FavoriteServicesRepository = servicesFeatureApi.favoriteServicesRepository
    private val servicesToShowProvider: ServicesToShowProvider = servicesFeatureApi.servicesToShowProvider

    /**
     * The getter asks the session on every access, so save and reset use whichever user is current
     * when they run.
     */
    private val userId
        get() = userSessionFeatureApi.userSessionInfo().userId

    override val minLimitUsedItems = MIN_FAVORITES_USED_ITEMS
    /**
     * Read once at construction, so a later change in the provider's maximum is not seen here.
     */
    override val maxLimitUsedItems = servicesToShowProvider.maxDisplayedServices

    /**
     * Titles are resolved from resources once at construction and can be overwritten afterwards.
     */
    override var usedItemTitle =
        resourceProvider.string(R.string.custom_services_used_title)
    override var usedItemSubTitle =
        resourceProvider.string(R.string.custom_services_used_subtitle)

    override var availableItemTitle =
        resourceProvider.string(R.string.custom_services_unused_title)
    override var availableItemSubTitle =
        resourceProvider.string(R.string.custom_services_unused_subtitle)

    /**
     * One shared flow is built with this config. Upstream stays alive 5 seconds after the last subscriber
     * leaves, so a quick resubscribe does not restart it. With replay = 1, a late subscriber gets
     * the latest value first.
     */
    override val items: Flow<EditorServices> =
        servicesToShowProvider.settingsScreenFavorites
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed(5_000), replay = 1)

    /**
     * The list order becomes the stored order. For example, items for A, B, C are passed as the
     * names [A, B, C].
     */
    override suspend fun onSave(items: List<EditorItem>) {
        withContext(Dispatchers.IO) {
            favoriteServicesRepository.updatePositions(
                userId,
                items.map { it.serviceName }
            )
        }
    }

    /**
     * Positions for the current user are cleared. Any list passed to onSave earlier is dropped
     * from storage.
     */
    override suspend fun onReset() {
        withContext(Dispatchers.IO) {
            favoriteServicesRepository.clearPositions(
                userId
            )
        }
    }

    companion object {
        /**
         * The used section must keep at least one item.
         */
        private const val MIN_FAVORITES_USED_ITEMS = 1
    }
}
