/*
 * Streams the count for a single NotificationKey from NotificationsCountStorage.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage
import net.calmelor.library.core_common.models.NotificationKey

class GetCountByKeyUseCaseImpl @Inject constructor(
    private val storage: NotificationsCountStorage
) : GetCountByKeyUseCase {
    /**
     * Passes the one key to storage.getCount and returns that Flow unchanged.
     */
    override operator fun invoke(key: NotificationKey): Flow<Int> {
        return storage.getCount(key)
    }
}
