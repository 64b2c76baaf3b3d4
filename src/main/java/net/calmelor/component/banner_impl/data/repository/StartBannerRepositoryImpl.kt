/*
 * Adapts the injected API service to the domain repository interface, moving each network call
 * onto the IO dispatcher so callers on any dispatcher can suspend on it.
 */
package net.calmelor.component.banner_impl.data.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.component.banner_impl.data.api.StartBannerApiServices
import net.calmelor.component.banner_impl.data.mappers.toModel
import net.calmelor.component.banner_impl.domain.models.StartBannerModel
import net.calmelor.component.banner_impl.domain.repository.StartBannerRepository

class StartBannerRepositoryImpl @Inject constructor(
    private val api: StartBannerApiServices
) : StartBannerRepository {

    override suspend fun getStartBanner(): StartBannerModel? {
        val apiResult = withContext(Dispatchers.IO) {
            api.getStartBanner()
        }
        // A null API result passes through as null instead of being mapped to a model.
        return apiResult?.toModel()
    }

    override suspend fun closeBanner(requestUrl: String) {
        withContext(Dispatchers.IO) {
            api.closeBanner(requestUrl)
        }
    }

}
