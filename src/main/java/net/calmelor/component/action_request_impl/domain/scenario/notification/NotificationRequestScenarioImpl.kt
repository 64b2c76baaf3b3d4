/*
 * Delegates each NotificationRequestScenario method to a matching use case through invoke and
 * keeps no state of its own. The decision logic sits in those use cases.
 */
package net.calmelor.component.action_request_impl.domain.scenario.notification

import javax.inject.Inject

import net.calmelor.component.action_request_impl.domain.usecases.NotificationRequestBlockedUseCase
import net.calmelor.component.action_request_impl.domain.usecases.NotificationRequestViewedUseCase
import net.calmelor.component.action_request_impl.domain.usecases.ShowNotificationRequestUseCase

internal class NotificationRequestScenarioImpl @Inject constructor(
    private val notificationRequestBlockedUseCase: NotificationRequestBlockedUseCase,
    private val notificationRequestViewedUseCase: NotificationRequestViewedUseCase,
    private val showNotificationRequestUseCase: ShowNotificationRequestUseCase
) : NotificationRequestScenario {

    /**
     * Only this call suspends, so callers need a coroutine to ask whether to show the request, but
     * not to report viewed or blocked.
     */
    override suspend fun showNotificationRequest(): Boolean = showNotificationRequestUseCase.invoke()

    override fun notificationRequestViewed() = notificationRequestViewedUseCase.invoke()

    override fun notificationRequestBlocked() = notificationRequestBlockedUseCase.invoke()
}
