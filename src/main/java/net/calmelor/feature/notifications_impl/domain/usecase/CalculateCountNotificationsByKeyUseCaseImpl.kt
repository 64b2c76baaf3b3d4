/*
 * Exposes notification counts from NotificationsCountStorage as a Flow of Int. Keys can be given
 * either as NotificationKey values or as raw strings, and both overloads hand them straight to the
 * storage.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.domain.CalculateCountNotificationsByKeyUseCase
import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage
import net.calmelor.library.core_common.models.NotificationKey

class CalculateCountNotificationsByKeyUseCaseImpl @Inject constructor(
    private val storage: NotificationsCountStorage
) : CalculateCountNotificationsByKeyUseCase {
    /**
     * The spread operator passes the vararg array on as separate arguments in the caller's order.
     * Calling with no keys still reaches storage.getCount.
     */
    override fun invoke(vararg keys: NotificationKey): Flow<Int> {
        return storage.getCount(*keys)
    }

    /**
     * String keys skip NotificationKey entirely and go to the list overload of getCount.
     */
    override fun invoke(keys: List<String>): Flow<Int> {
        return storage.getCount(keys)
    }
}
