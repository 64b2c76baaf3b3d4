/*
 * Suspending contract for fetching the optional start banner and closing it through a request URL.
 */
package net.calmelor.component.banner_impl.domain.repository

import net.calmelor.component.banner_impl.domain.models.StartBannerModel

interface StartBannerRepository {

    suspend fun getStartBanner(): StartBannerModel?

    suspend fun closeBanner(requestUrl: String)
}
