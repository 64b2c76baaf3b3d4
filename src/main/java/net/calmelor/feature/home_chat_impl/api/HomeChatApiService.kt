/*
 * Retrofit service that fetches a building's chat links. It sends the building id as a query
 * parameter and requests version v2 through the Accept header. The response is wrapped in
 * ApiResult.
 */
package net.calmelor.feature.home_chat_impl.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.home_chat_impl.data.HomeChatUrl
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface HomeChatApiService {

    @GET("/mobile/building-chat-link")
    @Headers("Accept: application/json; version=v2")
    suspend fun chatHomeUrl(@Query("buildingId") buildingId: String): ApiResult<HomeChatUrl>
}
