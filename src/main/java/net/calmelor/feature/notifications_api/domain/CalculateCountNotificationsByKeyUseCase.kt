/*
 * Streams one summed notification count for several keys, given either as strings or as
 * NotificationKey values.
 */
package net.calmelor.feature.notifications_api.domain

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.NotificationKey

interface CalculateCountNotificationsByKeyUseCase {
    fun invoke(keys: List<String>): Flow<Int>
    fun invoke(vararg keys: NotificationKey): Flow<Int>
}
