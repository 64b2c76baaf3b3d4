/*
 * getStatusUI takes a SubscriptionState as its only input. The subtitle text, its text color and a
 * nullable status icon are read back through three StateFlows.
 */
package net.calmelor.feature.subscriptions_management_impl.interfaces.ui

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState

interface SubscriptionStatusUIHandler {

    val subtitle: StateFlow<String>

    val iconStatus: StateFlow<Drawable?>

    val subtitleTextColor: StateFlow<Int>

    fun getStatusUI(state: SubscriptionState)
}
