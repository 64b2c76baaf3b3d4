/*
 * Dismisses the quick-success alert: when an alert with an id is present, tracks which button was
 * pressed and deletes the mobile event by that id.
 */
package com.calmelor.lk.ui.root.screens.home

import androidx.core.os.bundleOf

import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param

internal suspend fun HomeViewModel.deleteQuickSuccessStatusAction(isPositiveButton: Boolean) {
    val id = quickSuccessAlert.value?.id
    // With no alert or no id, nothing is tracked or deleted.
    if (id != null) {
        track(
            PromotionsAnalyticsEvent.SELF_PLAN_FAST_CONNECT_ALERT_BUTTON_CLICK,
            bundleOf(
                Param.PARAM_TYPE_ALERT.value to "is_internet_connection",
                Param.PARAM_TYPE_BUTTON.value to if (isPositiveButton) "chat" else "decline"
            )
        )
        apiService.deleteMobileEvent(id)
    }
}
