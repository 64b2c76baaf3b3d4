/*
 * Reacts to a message from the authorization web socket by closing the socket, then checking the
 * code or passing the error on.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.auth_impl.data.models.AuthMessage

internal class WebsocketMessageCollector(
    private val viewModel: ConfirmByUserViewModel
) : FlowCollector<AuthMessage> {

    override suspend fun emit(message: AuthMessage) {
        // The socket is disconnected before every message is handled, so each connection yields at
        // most one handled message.
        viewModel.disconnectWebSocket()
        when (message) {
            is AuthMessage.Success -> {
                // A Success without an authId ends here with the socket already closed.
                message.authId?.let { viewModel.checkConfirmCode(it) }
            }

            is AuthMessage.Error -> {
                viewModel.handleWebsocketErrorMessage(message)
            }
        }
    }
}
