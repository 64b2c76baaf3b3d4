/*
 * Connection details for the hint socket are fetched here. A SessionInfo is built from the user id
 * and the device build version and sent through HintApiService. InfoResponseHandler then turns the
 * raw result into a WSInfoResponse.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info

import javax.inject.Inject

import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.chat_impl.data.api.HintApiService
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.SessionInfo
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.WSInfo
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.handler.WSInfoResponse
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.ConnectionInfoLoader
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.InfoResponseHandler

class ConnectionInfoLoaderImpl @Inject constructor(
    private val api: HintApiService,
    private val responseHandler: InfoResponseHandler,
    private val deviceInfo: DeviceInfo,
) : ConnectionInfoLoader {

    override suspend fun loadInfo(userId: Int): WSInfo? {
        val sessionInfo = SessionInfo(
            userId = userId,
            buildVersion = deviceInfo.buildVersion,
        )
        val apiResult = api.getInfoForHintSocket(sessionInfo)
        val response = responseHandler.handleResponse(apiResult)

        // Only a Success response yields WSInfo, carrying its url and symbol count. Any other
        // response variant becomes null, so callers cannot tell why loading failed.
        return if (response is WSInfoResponse.Success) WSInfo(response.url, response.countSymbols) else null
    }
}
