/*
 * Declares one POST that sends the caller's Authorization header and returns the decoded code
 * response directly, not wrapped in ApiResult.
 */
package net.calmelor.feature.yard_data_impl.data.api

import net.calmelor.feature.yard_data_api.api.model.yandex.YandexCodeResponse
import retrofit2.http.Header
import retrofit2.http.POST

interface SokolApiService {
    @POST("/api/v1/auth-code/by-apiis74 ")
    suspend fun getYandexSmartHomeCode(
        @Header("Authorization") authToken: String,
    ): YandexCodeResponse
}
