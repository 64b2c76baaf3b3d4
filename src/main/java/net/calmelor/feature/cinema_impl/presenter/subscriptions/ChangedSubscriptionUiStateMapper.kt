/*
 * Turns the result of a subscription change into UI state for one subscription. On Success, the
 * response status is converted: added, changed and already-existing statuses give Success, while
 * balance and billing errors give Error with localized text. Any other Success status gives Error
 * with an empty message. A result that is not Success gives Error with the caller's title and,
 * when there is one, the failure's error code.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.AddSubscription

internal class ChangedSubscriptionUiStateMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {
    fun map(data: Result<AddSubscription>, subscriptionId: Long, subscriptionTitle: String) : ChangedSubscriptionUiState {
        return if (data is Result.Success) {
            // A null value or status converts to null, which reaches the else branch.
            val status = ChangedSubscriptionStatus.convertFromString(data.value?.status)

            when (status) {
                ChangedSubscriptionStatus.ADDED_SUCCESS,
                ChangedSubscriptionStatus.CHANGED_SUCCESS,
                ChangedSubscriptionStatus.EXISTS -> ChangedSubscriptionUiState.Success(subscriptionId)
                // Sets only a message, so the title stays null. The billing branch below sets both
                // a message and a title.
                ChangedSubscriptionStatus.BALANCE_ERROR -> {
                    val message = resourceProvider.string(R.string.cinema_subscriptions_balance_error_message)
                    ChangedSubscriptionUiState.Error(subscriptionId, message)
                }
                ChangedSubscriptionStatus.BILLING_ERROR -> {
                    val title = resourceProvider.string(R.string.cinema_subscriptions_billing_error_title)
                    val message = resourceProvider.string(R.string.cinema_subscriptions_billing_error_message)
                    ChangedSubscriptionUiState.Error(subscriptionId, message, title)
                }
                else -> ChangedSubscriptionUiState.Error(subscriptionId, message = String.empty())
            }
        }
        else {
            // Any non-Success result other than Failure, such as NoInternet, casts to null, so the
            // code is null while the title is still set.
            val responseError = (data as? Result.Failure)
            ChangedSubscriptionUiState.Error(subscriptionId, title = subscriptionTitle, code = responseError?.errorCode)
        }
    }
}
