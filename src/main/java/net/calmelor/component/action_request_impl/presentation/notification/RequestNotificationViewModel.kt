/*
 * Backs the notification request screen. It logs a show event when created, forwards blocked and
 * viewed outcomes to NotificationRequestScenario, and sends click events through the analytics
 * API.
 */
package net.calmelor.component.action_request_impl.presentation.notification

import android.os.Bundle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.component.action_request_impl.analytics.ActionRequestEvent
import net.calmelor.component.action_request_impl.domain.scenario.notification.NotificationRequestScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi

class RequestNotificationViewModel @Inject internal constructor(
    private val scenario: NotificationRequestScenario,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * Runs once per ViewModel instance, which outlives configuration changes, so a rotation does
     * not log a second show.
     */
    init {
        trackEvent(ActionRequestEvent.MAIN_SCREEN_NOTIFICATION_ALERT_SHOW)
    }

    internal fun setBlocked() {
        scenario.notificationRequestBlocked()
    }

    internal fun setViewed() {
        scenario.notificationRequestViewed()
    }

    /**
     * The analytics Provider is resolved on every call, and events without extra parameters get an
     * empty Bundle.
     */
    internal fun trackEvent(event: ActionRequestEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

}
