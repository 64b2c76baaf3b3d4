/*
 * Streams the CountNotification entries for the given string keys as a Flow of lists, called with
 * operator syntax.
 */
package net.calmelor.feature.notifications_api.domain

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.data.CountNotification

interface GetCountNotificationsByKeysFlowUseCase {
    operator fun invoke(vararg keys: String): Flow<List<CountNotification>>
}
