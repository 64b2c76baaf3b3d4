/*
 * Collects the basic-subscription result and, on a non-null success, fills the subscription card
 * on SubscriptionsFragment, copies the id and the editability flag into the view model, swaps the
 * loading indicator for the content group and logs a screen-view event. Null results, non-success
 * results and null values change nothing, so the loading indicator stays until a usable value
 * arrives.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent
import net.calmelor.feature.cinema_impl.analytics.Param
import net.calmelor.feature.cinema_impl.presenter.uistate.SubscriptionUiState

internal class BasicSubscriptionCollector(
    private val fragment: SubscriptionsFragment
) : FlowCollector<Result<SubscriptionUiState?>?> {

    override suspend fun emit(result: Result<SubscriptionUiState?>?) {
        if (result is Result.Success && result.value != null) {
            fragment.run {
                binding.apply {
                    result.value?.let {
                        basicSubscriptionTitle.text = it.title
                        basicSubscriptionText.text = it.text
                        basicSubscriptionSwitch.isChecked = it.isChecked
                        fragment.viewModel.changeCinemaButtonState(it.isChecked)
                        // handleBasicSubscriptionSwitch later reads
                        // isEnabledChangingBasicSubscription, so a tap acts on whatever the latest
                        // success wrote here.
                        viewModel.basicSubscriptionId = it.id
                        viewModel.isEnabledChangingBasicSubscription = it.isEnabled

                        val subscriptionInfoText = it.getBasicSubscriptionInfo(requireContext())
                        with(basicSubscriptionPriceDescription) {
                            this.text = subscriptionInfoText
                            // An empty info text hides the description instead of leaving a blank
                            // line.
                            isVisible = subscriptionInfoText.isNotEmpty()
                        }
                        basicSubscriptionLoading.setGone()
                        basicSubscriptionGroup.setVisible()
                        // This fires on every qualifying emission, so repeated successes log
                        // repeated views.
                        viewModel.trackAnalytics(
                            event = CinemaAnalyticsEvent.MOVIE_PACKAGE_SCREEN_VIEW,
                            param = bundleOf(
                                Param.SUBSCRIPTION_STATUS.value to it.status
                            )
                        )
                    }
                }
            }
        }
    }
}
