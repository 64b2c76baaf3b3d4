/*
 * Turns a parsed auth socket message into an AuthMessage by matching its status string against two
 * known values; the result is what the message flow publishes.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.message

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketMessage

class AuthWebSocketMessageMapper @Inject constructor() :
    Mapper<AuthWebSocketMessage, AuthMessage> {

    companion object {

        private const val STATUS_SUCCESS_AUTH = "auth-ok"
        private const val STATUS_ERROR_AUTH = "error"

    }

    override fun map(data: AuthWebSocketMessage): AuthMessage {
        // Any other status becomes Error(null), so statusCode and errorDescription are dropped.
        return when (data.status) {
            STATUS_SUCCESS_AUTH -> AuthMessage.Success(data.authId)
            STATUS_ERROR_AUTH -> AuthMessage.Error(data.statusCode, data.errorDescription)
            else -> AuthMessage.Error(null)
        }
    }

}
