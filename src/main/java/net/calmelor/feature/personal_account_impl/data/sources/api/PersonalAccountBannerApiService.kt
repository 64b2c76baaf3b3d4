/*
 * Declares one Retrofit call that fetches banner information for a screen. The screen's name goes
 * in the screen query parameter, and the answer comes wrapped in ApiResult.
 */
package net.calmelor.feature.personal_account_impl.data.sources.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.personal_account_impl.data.responses.BannerInfoResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface PersonalAccountBannerApiService {

    /**
     * Запрос информации о баннере
     */
    @GET("/banner")
    suspend fun getBannerInfo(
        @Query("screen") screenName: String
    ): ApiResult<BannerInfoResponse>
}
