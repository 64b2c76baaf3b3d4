/*
 * A Retrofit API that fetches the remote config as a string-to-string map wrapped in ApiResult.
 */
package net.calmelor.library.core_remote_settings.isremoteconfig

import com.calmelor.api.result.ApiResult
import retrofit2.http.GET

interface ISRemoteConfigService {
    @GET("/mobile/config/remote")
    suspend fun getISRemoteConfig(): ApiResult<Map<String, String>>
}
