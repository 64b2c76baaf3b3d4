/*
 * Totals the count field of every entry. An empty list gives 0, and counts of 2, 0 and 5 give 7.
 */
package net.calmelor.feature.notifications_impl.domain.scenario

import javax.inject.Inject
import net.calmelor.feature.notifications_api.data.CountNotification

internal class TotalNotificationsCountCalculatorImpl @Inject constructor() :
    TotalNotificationsCountCalculator {

    override fun calculate(notificationsCount: List<CountNotification>): Int {
        return notificationsCount.map { it.count }.sum()
    }

}
