/*
 * Fetches banner lists and closes banners on the IO dispatcher. Only the services screen uses the
 * new endpoint, and network failures from any call are hidden from callers.
 */
package net.calmelor.component.banner_impl.data.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.component.banner_impl.data.BannerCloseBody
import net.calmelor.component.banner_impl.data.api.SellingBannerApiService
import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper
import net.calmelor.component.banner_impl.data.response.BannerInfoResponse
import net.calmelor.component.banner_impl.domain.repository.SellingBannerRepository
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

class SellingBannerRepositoryImpl @Inject constructor(
    private val api: SellingBannerApiService,
    private val bannerInfoMapper: BannerInfoMapper
) : SellingBannerRepository {

    override suspend fun getBannerListInfo(screenName: String): List<BannerInfoResponse> {
        return withContext(Dispatchers.IO) {
            // An exception from either call yields an empty list, so callers cannot tell a failure
            // from a screen with no banners.
            try {
                // Экран услуг запрашивается через новое api, остальные — через старое
                if (screenName == AdvertisingScreen.SERVICES.screenName) {
                    api.getBannerListInfo(screenName)
                } else {
                    api.geOldBannerListInfo(screenName)
                }
            } catch (e: Exception) {
                emptyList()
            }

        }
    }

    override suspend fun closeBanner(bannerId: Int?, screenName: String) {
        withContext(Dispatchers.IO) {
            // runCatching discards both the result and any failure, so a failed close returns
            // normally to the caller.
            runCatching { api.closeBanner(BannerCloseBody(bannerId, screenName)) }
        }
    }
}
