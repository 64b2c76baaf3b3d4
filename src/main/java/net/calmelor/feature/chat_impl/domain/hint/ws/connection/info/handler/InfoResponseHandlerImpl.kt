/*
 * Turns an API result for hint WebSocket info into a WSInfoResponse. Both an API failure and a
 * success without a value become the same Failure, so callers only branch on the sealed type and
 * never see ApiResult.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.handler

import com.calmelor.api.result.ApiResult

import javax.inject.Inject

import net.calmelor.feature.chat_impl.data.dto.hint.HintsWSInfo
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.InfoResponseHandler

class InfoResponseHandlerImpl @Inject constructor() : InfoResponseHandler {

    override suspend fun handleResponse(response: ApiResult<HintsWSInfo>): WSInfoResponse {
        return when (response) {
            is ApiResult.Failure<*> -> WSInfoResponse.Failure
            is ApiResult.Success -> {
                val successResponse = response.value
                // A Success whose value is null is reported as Failure, not as an empty
                // connection.
                if (successResponse != null) {
                    WSInfoResponse.Success(
                        url = successResponse.url,
                        countSymbols = successResponse.symbols
                    )
                } else {
                    WSInfoResponse.Failure
                }
            }
        }
    }
}
