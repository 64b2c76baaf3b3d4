/*
 * Declares the intercom open button's contract: opening a relay, counting opens to prompt a widget
 * alert or a review, showing alerts, and reacting to the user's answers.
 */
package net.calmelor.feature.yard_impl.domain.openbutton.handler

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.OpenButtonAlerts

interface OpenButtonHandler {

    fun init(onReviewLaunchRequested: () -> Unit)

    fun open(relayId: String, listener: (isOpening: Boolean) -> Unit)

    fun trackOpenCount(listener: (OpenButtonAlerts) -> Unit)

    /**
     * The title, message and button labels are resource ids, and each action pairs a label id with
     * its click callback.
     */
    fun showButtonAlert(
        title: Int? = null,
        message: Int,
        positiveAction: Pair<Int, () -> Unit>,
        negativeAction: Pair<Int, () -> Unit>,
    )

    fun onNotificationAlertPositive(item: DomofonRelays, navigateAction: (() -> Unit)?)

    fun onNotificationAlertNegative()

    fun onWidgetAlertPositive(navigateAction: (() -> Unit)?)

    fun onWidgetAlertNegative()
}
