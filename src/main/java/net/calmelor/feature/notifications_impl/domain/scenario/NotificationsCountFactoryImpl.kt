/*
 * Turns count data into a fixed four-entry list and Saldo into a single CITY entry, pairing each
 * value with its NotificationKey.
 */
package net.calmelor.feature.notifications_impl.domain.scenario

import javax.inject.Inject
import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_impl.data.NotificationsCountData
import net.calmelor.feature.notifications_impl.data.Saldo
import net.calmelor.library.core_common.models.NotificationKey

class NotificationsCountFactoryImpl @Inject constructor() : NotificationsCountFactory {

    /**
     * Entries always come in this order: total, chat, appeals, rate support. The unrated count
     * arrives as text, so "3" gives 3, while a non-numeric value such as "abc" becomes 0.
     */
    override fun create(data: NotificationsCountData): List<CountNotification> {
        return listOf(
            CountNotification(NotificationKey.NOTIFICATIONS.key, data.totalCnt),
            CountNotification(NotificationKey.CHAT.key, data.chatCnt),
            CountNotification(NotificationKey.APPEALS.key, data.appealsCnt),
            CountNotification(
                NotificationKey.RATE_SUPPORT.key, data.unratedIncidents.count.toIntOrNull() ?: 0
            )
        )
    }

    override fun create(data: Saldo): List<CountNotification> {
        return listOf(CountNotification(NotificationKey.CITY.key, data.saldo))
    }

}
