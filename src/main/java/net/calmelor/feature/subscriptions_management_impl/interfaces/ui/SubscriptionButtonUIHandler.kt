/*
 * getButtonUI takes a SubscriptionState and is the only input. The button's text, its nullable
 * background drawable and its text color are read back through three StateFlows.
 */
package net.calmelor.feature.subscriptions_management_impl.interfaces.ui

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState

interface SubscriptionButtonUIHandler {

    val buttonText: StateFlow<String>

    val buttonBackground: StateFlow<Drawable?>

    val buttonTextColor: StateFlow<Int>

    fun getButtonUI(state: SubscriptionState)
}
