/*
 * Implements ResetNotificationsScenario by handing menu-visit tracking to the count repository and
 * using both repositories together for a full reset.
 */
package net.calmelor.feature.notifications_impl.domain.scenario

import javax.inject.Inject
import net.calmelor.feature.notifications_api.domain.ResetNotificationsScenario
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository

class ResetNotificationsScenarioImpl @Inject constructor(
    private val countNotificationsRepository: CountNotificationsRepository,
    private val notificationsRepository: NotificationRepository,
) :
    ResetNotificationsScenario {

    override suspend fun setVisitedMenuService(menuServiceName: String, isVisited: Boolean) {
        countNotificationsRepository.setVisitedMenuService(menuServiceName, isVisited)
    }

    /**
     * Only forwards the call; the repository decides what checking a visit changes.
     */
    override suspend fun checkVisitMenuService(menuServiceName: String) {
        countNotificationsRepository.checkVisitMenuService(menuServiceName)
    }

    /**
     * Runs the three clears in sequence: counts, then prefs, then stored notifications. If one
     * throws, the later steps are skipped and the state is left only partly cleared.
     */
    override suspend fun resetAll() {
        countNotificationsRepository.clearAllNotificationsCount()
        countNotificationsRepository.clearPrefs()
        notificationsRepository.clearNotifications()
    }

}
