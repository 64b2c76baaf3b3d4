/*
 * Maps each navigation event from the view model to a destination and passes it to the onNavigate
 * callback given at construction, so the caller decides how to navigate.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import kotlinx.coroutines.flow.FlowCollector

/**
 * Подписчик обработчика навигационных событий.
 */
internal class NavEventCollector(
    private val onNavigate: (ConfirmByUserNavDestinations) -> Unit
) : FlowCollector<ConfirmByUserViewModel.NavEvent> {

    override suspend fun emit(event: ConfirmByUserViewModel.NavEvent) {
        // Only ToAddress carries data, which becomes part of the Address destination; any other
        // event type is ignored.
        when (event) {
            is ConfirmByUserViewModel.NavEvent.ToAddress -> onNavigate(ConfirmByUserNavDestinations.Address(event.addressData))
            is ConfirmByUserViewModel.NavEvent.ToSync -> onNavigate(ConfirmByUserNavDestinations.Sync)
            is ConfirmByUserViewModel.NavEvent.ToCaller -> onNavigate(ConfirmByUserNavDestinations.Caller)
        }
    }
}
