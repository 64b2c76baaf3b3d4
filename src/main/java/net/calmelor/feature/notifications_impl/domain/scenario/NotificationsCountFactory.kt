/*
 * Declares how count data and Saldo data are each turned into a list of CountNotification entries
 * keyed by notification type.
 */
package net.calmelor.feature.notifications_impl.domain.scenario

import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_impl.data.NotificationsCountData
import net.calmelor.feature.notifications_impl.data.Saldo

interface NotificationsCountFactory {

    fun create(data: NotificationsCountData): List<CountNotification>

    fun create(data: Saldo): List<CountNotification>

}
