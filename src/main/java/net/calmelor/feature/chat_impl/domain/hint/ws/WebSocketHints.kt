/*
 * A distinct WebSocket subtype for hints, so injection can target this connection rather than the
 * base type.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws

import javax.inject.Inject

import net.calmelor.feature.chat_impl.di.components.ChatFeature
import net.calmelor.library.core_common.websocket.WebSocket

@ChatFeature
class WebSocketHints @Inject constructor() : WebSocket()
