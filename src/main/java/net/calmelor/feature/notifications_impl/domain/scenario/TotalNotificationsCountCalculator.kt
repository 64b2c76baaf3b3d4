/*
 * Declares how a list of count entries is reduced to one total.
 */
package net.calmelor.feature.notifications_impl.domain.scenario

import net.calmelor.feature.notifications_api.data.CountNotification

interface TotalNotificationsCountCalculator {

    fun calculate(notificationsCount: List<CountNotification>): Int

}
