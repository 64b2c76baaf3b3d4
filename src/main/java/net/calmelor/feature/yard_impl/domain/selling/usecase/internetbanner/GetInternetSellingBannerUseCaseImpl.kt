/*
 * Reads a JSON string from remote settings, parses it with Gson into a SellingBanner and maps that
 * to a UI banner tagged as INTERNET. Because parsing errors are caught, malformed config reaches
 * callers as a null banner rather than as a thrown exception.
 */
package net.calmelor.feature.yard_impl.domain.selling.usecase.internetbanner

import com.google.gson.Gson

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.api.model.banner.SellingBanner
import net.calmelor.feature.yard_data_api.api.model.banner.SellingBanner.Companion.toUiSellingBanner
import net.calmelor.feature.yard_data_api.api.model.banner.SellingBannerType
import net.calmelor.feature.yard_data_api.api.model.banner.UiSellingBanner
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class GetInternetSellingBannerUseCaseImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager
) : GetInternetSellingBannerUseCase {

    private fun getBanner(): SellingBanner? {
        val yardInternetSellingBanner = remoteConfigManager.getYardInternetSellingBanner()
        var banner: SellingBanner? = null
        // Any exception thrown while parsing leaves banner at its null default, so invoke then
        // returns null.
        try {
            banner = Gson().fromJson(
                yardInternetSellingBanner,
                SellingBanner::class.java
            )
        } catch (exception: Exception) {
            // Unparsable remote config means no banner
        }
        return banner
    }

    /**
     * Mapping runs only when parsing produced a banner; a null result skips it and is returned as
     * is.
     */
    override operator fun invoke(): UiSellingBanner? = getBanner()?.toUiSellingBanner(SellingBannerType.INTERNET)
}
