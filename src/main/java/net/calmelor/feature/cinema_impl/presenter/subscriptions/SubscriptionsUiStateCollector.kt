/*
 * Passes each successful subscription list to the fragment's adapter; a null state is ignored, and
 * nothing is shown while the adapter is null.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.common.presentation.UIState
import net.calmelor.feature.cinema_impl.presenter.uistate.SubscriptionUiState

internal class SubscriptionsUiStateCollector(
    private val fragment: SubscriptionsFragment
) : FlowCollector<UIState<List<SubscriptionUiState>>?> {

    override suspend fun emit(state: UIState<List<SubscriptionUiState>>?) {
        state?.handleState(
            onSuccess = {
                fragment.subscriptionsAdapter?.submitList(it)
            }
        )
    }
}
