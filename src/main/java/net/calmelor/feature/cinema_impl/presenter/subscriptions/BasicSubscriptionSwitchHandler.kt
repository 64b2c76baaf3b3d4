/*
 * Handles a tap on the basic-subscription switch using the current value of basicSubscription, and
 * picks the enable, disable, block or disabled alert; a non-success result does nothing.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import kotlinx.coroutines.flow.first

import net.calmelor.android.feature.cinema_impl.databinding.FragmentSubscriptionsBinding
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.SubscriptionType

internal suspend fun SubscriptionsFragment.handleBasicSubscriptionSwitch(binding: FragmentSubscriptionsBinding) {
    val basic = viewModel.basicSubscription.first()
    if (basic is Result.Success) {
        if (basic.value?.isEnabled == true && viewModel.isEnabledChangingBasicSubscription) {
            // The switch is inverted first, and the new state picks the prompt: if it is now
            // checked the disable prompt opens, and if it is now unchecked the enable prompt
            // opens.
            binding.basicSubscriptionSwitch.isChecked = !binding.basicSubscriptionSwitch.isChecked
            if (binding.basicSubscriptionSwitch.isChecked) {
                showDisableBasicSubscriptionAlert()
            } else {
                showEnableSubscriptionAlert(basic.value ?: return)
            }
        } else {
            // When the subscription cannot be changed, the BLOCK type forces the switch off and
            // any other type forces it on; analytics records false in both cases.
            if (basic.value?.type == SubscriptionType.BLOCK) {
                binding.basicSubscriptionSwitch.isChecked = false
                showSubscriptionBlockAlert()
            } else {
                binding.basicSubscriptionSwitch.isChecked = true
                showSubscriptionDisabledAlert()
            }
            viewModel.trackBasicSubscriptionSwitch(isChecked = false)
        }
    }
}
