/*
 * Supplies the common notification counts as a Flow of CountNotification lists through
 * getNotifications.
 */
package net.calmelor.feature.notifications_api.domain

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.data.CountNotification

interface GetCommonCountNotificationsUseCase {
    fun getNotifications(): Flow<List<CountNotification>>
}
