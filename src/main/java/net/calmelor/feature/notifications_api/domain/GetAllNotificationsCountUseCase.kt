/*
 * Exposes notification counts as a Flow emitting CountNotification lists, taking no key filter.
 */
package net.calmelor.feature.notifications_api.domain

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.data.CountNotification

interface GetAllNotificationsCountUseCase {
    operator fun invoke(): Flow<List<CountNotification>>
}
