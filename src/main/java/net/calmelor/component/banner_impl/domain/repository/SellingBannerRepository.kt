/*
 * Suspending contract for fetching a screen's selling banner responses and closing one banner,
 * whose id may be null.
 */
package net.calmelor.component.banner_impl.domain.repository

import net.calmelor.component.banner_impl.data.response.BannerInfoResponse

interface SellingBannerRepository {

    suspend fun getBannerListInfo(screenName: String): List<BannerInfoResponse>

    suspend fun closeBanner(bannerId: Int?, screenName: String)
}
