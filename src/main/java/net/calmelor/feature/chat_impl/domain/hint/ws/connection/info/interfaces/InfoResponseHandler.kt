/*
 * Maps an ApiResult of hint WebSocket info into a WSInfoResponse; the method suspends, so call it
 * from a coroutine.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.chat_impl.data.dto.hint.HintsWSInfo
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.handler.WSInfoResponse

interface InfoResponseHandler {
    suspend fun handleResponse(response: ApiResult<HintsWSInfo>): WSInfoResponse
}
