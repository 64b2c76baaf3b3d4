/*
 * Turns each AuthWebSocketState from a flow into error events on ConfirmByUserViewModel and is
 * meant to be handed to a flow's collect call.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketState
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ErrorEvent

internal class WebsocketStateCollector(private val model: ConfirmByUserViewModel) :
    FlowCollector<AuthWebSocketState> {
    override suspend fun emit(value: AuthWebSocketState) {
        when (value) {
            // A connection error both sends an event and is tracked, while no internet only sends
            // an event.
            AuthWebSocketState.CONNECTION_ERROR -> {
                model.sendEvent(ErrorEvent.WebsocketConnectionError)
                model.trackOnWebsocketConnectionError()
            }

            AuthWebSocketState.NO_INTERNET -> model.sendEvent(ErrorEvent.WebsocketNoInternet)

            else -> {}
        }
    }
}
