/*
 * Describes the outcome of a subscription change for the UI. Each case carries the subscription
 * id, and every optional Error field defaults to null.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

internal sealed class ChangedSubscriptionUiState {
    data class Success(
        val id: Long
    ) : ChangedSubscriptionUiState()

    data class Error(
        val id: Long,
        val message: String? = null,
        val title: String? = null,
        val code: Int? = null
    ) : ChangedSubscriptionUiState()

}
