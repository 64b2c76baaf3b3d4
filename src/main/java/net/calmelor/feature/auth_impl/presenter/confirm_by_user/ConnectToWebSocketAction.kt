/*
 * Suspending wrapper that only forwards the socket URL to the repository's connect call.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository

internal suspend fun connectToWebSocketAction(repo: WebSocketAuthRepository, url: String) {
    repo.connectToWebSocket(url)
}
