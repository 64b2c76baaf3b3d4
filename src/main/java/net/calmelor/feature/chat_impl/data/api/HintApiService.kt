/*
 * Retrofit contract that posts session info to get the hint web socket connection details, wrapped
 * in ApiResult.
 */
package net.calmelor.feature.chat_impl.data.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.chat_impl.data.dto.hint.HintsWSInfo
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.SessionInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface HintApiService {
    /**
     * The leading slash resolves against the host root, so any path in the base URL is dropped.
     */
    @POST("/")
    suspend fun getInfoForHintSocket(
        @Body sessionInfo: SessionInfo
    ): ApiResult<HintsWSInfo>
}
