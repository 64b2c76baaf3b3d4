/*
 * Suspending lookup of one CountNotification by string key; the result is nullable.
 */
package net.calmelor.feature.notifications_api.domain

import net.calmelor.feature.notifications_api.data.CountNotification

interface GetCountNotificationsByKeyUseCase {
    suspend fun invoke(key: String): CountNotification?
}
