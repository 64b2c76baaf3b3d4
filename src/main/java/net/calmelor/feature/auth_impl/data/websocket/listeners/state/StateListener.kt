/*
 * Contract for reporting socket lifecycle events: each callback publishes its matching state to
 * connectionState for observers.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.state

import kotlinx.coroutines.flow.SharedFlow

import net.calmelor.feature.auth_impl.data.models.AuthWebSocketState

interface StateListener {

    val connectionState: SharedFlow<AuthWebSocketState>

    suspend fun onStartedConnection()

    suspend fun onConnected()

    suspend fun onConnectionError()

    suspend fun onClosedConnection()

    suspend fun onNoInternet()

}
