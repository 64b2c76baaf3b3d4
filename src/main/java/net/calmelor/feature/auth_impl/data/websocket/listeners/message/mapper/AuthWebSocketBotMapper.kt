/*
 * Builds bot data from a parsed socket message whatever its status, errors included, so every
 * incoming message yields a fresh value for the bot data flow.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.message.mapper

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketBotData
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketMessage

class AuthWebSocketBotMapper @Inject constructor() :
    Mapper<AuthWebSocketMessage, AuthWebSocketBotData> {

    override fun map(data: AuthWebSocketMessage): AuthWebSocketBotData {
        // A null addresses list becomes an empty one.
        return AuthWebSocketBotData(
            authId = data.authId,
            addresses = data.addresses ?: arrayListOf()
        )
    }
}
