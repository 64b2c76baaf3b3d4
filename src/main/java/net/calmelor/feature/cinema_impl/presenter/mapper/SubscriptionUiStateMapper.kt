/*
 * Converts the result of loading subscriptions into the list state shown on the cinema screen,
 * turning each subscription into its own UI state on success and giving failure a bare failure
 * state.
 */
package net.calmelor.feature.cinema_impl.presenter.mapper

import javax.inject.Inject
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.Result
import net.calmelor.common.presentation.UIState
import net.calmelor.feature.cinema_impl.data.dto.Subscription
import net.calmelor.feature.cinema_impl.presenter.uistate.SubscriptionUiState
import net.calmelor.feature.cinema_impl.presenter.uistate.toUiState

/**
 * The resource provider extension is handed unchanged to every subscription's toUiState call.
 */
class SubscriptionUiStateMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : Mapper<Result<List<Subscription>>, UIState<List<SubscriptionUiState>>?> {

    /**
     * NoInternet maps to null rather than a UI state.
     */
    override fun map(data: Result<List<Subscription>>): UIState<List<SubscriptionUiState>>? =
        when (data) {
            is Result.Success -> data.value
                .map { it.toUiState(resourceProvider) }
                .let { UIState.Success(data = it) }
            is Result.Failure -> {
                data.errorMessage
                // The failure state is built with no arguments, so it holds no list.
                UIState.Failure()
            }
            is Result.NoInternet -> null
        }
}
