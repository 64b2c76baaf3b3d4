/*
 * On a successful basicSubscription value, checks the switch and shows the disabled label with the
 * end date; other results leave the views untouched.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import com.calmelor.extensions.empty

import kotlinx.coroutines.flow.first

import net.calmelor.android.feature.cinema_impl.R as MyR
import net.calmelor.common.data.Result

internal suspend fun SubscriptionsFragment.refreshBasicSubscriptionAfterRemove() {
    val basic = viewModel.basicSubscription.first()
    if (basic is Result.Success) {
        binding.basicSubscriptionSwitch.isChecked = true
        // A null value or a null end date is formatted as an empty string.
        binding.basicSubscriptionPriceDescription.text = getString(
            MyR.string.cinema_info_button_label_disabled,
            basic.value?.endDate ?: String.empty()
        )
    }
}
