/*
 * Declares a stream of all notification counts as lists of CountNotification, exposed through
 * getNotificationsCount.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.data.CountNotification

interface GetNotificationsCountUseCase {
    fun getNotificationsCount(): Flow<List<CountNotification>>
}
