/*
 * Builds the navigation parameter map for a favorites entry by matching its screen name against
 * known app sections. Values come from the user info provider, remote settings, string resources
 * or the deeplink. Unknown screens get an empty map.
 */
package net.calmelor.feature.favorites.domain.usecase.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.favorites.domain.provider.FavoriteUserInfoProvider
import net.calmelor.feature.favorites.domain.usecase.GetParamsByAppSectionUseCase
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.services_api.ServicesLibraryApi

internal class GetParamsByAppSectionUseCaseImpl @Inject constructor(
    private val sessionProvider: FavoriteUserInfoProvider,
    private val servicesLibraryApi: ServicesLibraryApi,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val resourceProvider: ResourceProvider.Extension,
) : GetParamsByAppSectionUseCase {

    override fun invoke(screenName: String, deeplink: String?): Map<String, String> {
        // This is resolved on every call, but only the private sector branch uses it. Missing
        // favorite info or a missing url becomes an empty string.
        val url = servicesLibraryApi.privateSectorBonusHandler.getFavoriteInfo()?.url
            ?: String.empty()
        return when (screenName) {
            AppSection.PRIVATE_SECTOR.screenName -> mapOf(URL_PARAM_KEY to url)
            AppSection.PARKING.screenName -> mapOf(
                USER_ID_PARAMS_KEY to sessionProvider.userId,
                DEVICE_ID_PARAMS_KEY to sessionProvider.deviceId,
            )
            AppSection.COMP_SERVICE.screenName -> mapOf("startBlockId" to remoteConfigManager.getCompServiceQid())
            AppSection.PROMOTIONS.screenName -> mapOf("PROMOTION_OPEN" to remoteConfigManager.getInternetIconTrack())
            // The literal "Bonus" is matched alongside the section's own screen name, and both map
            // to the same Bonus tag.
            AppSection.PROMOTIONS_BONUS.screenName, "Bonus" -> mapOf("PROMOTION_OPEN" to PromotionOpenTag.Bonus.name)
            AppSection.SERVICE_YARD_CAMS.screenName -> mapOf(
                WEB_URL_KEY to remoteConfigManager.getYardCamsServiceUrl(),
                WEB_SCREEN_TITLE to resourceProvider.string(R.string.favorites_service_yard_cams)
            )
            "LK" -> deeplink?.takeIf { '=' in it }?.substringAfterLast('=')?.let { mapOf("startBlockId" to it) }.orEmpty()
            else -> emptyMap()
        }
    }

    /**
     * WEB_SCREEN_TITLE and WEB_URL_KEY are public, unlike the other keys. URL_PARAM_KEY and
     * WEB_URL_KEY share the value "url".
     */
    companion object {
        const val WEB_SCREEN_TITLE = "title"
        const val WEB_URL_KEY = "url"
        private const val DEVICE_ID_PARAMS_KEY = "deviceId"
        private const val URL_PARAM_KEY = "url"
        private const val USER_ID_PARAMS_KEY = "userId"
    }
}
