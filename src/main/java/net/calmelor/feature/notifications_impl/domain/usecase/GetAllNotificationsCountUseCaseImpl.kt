/*
 * Exposes every stored notification count as a Flow of CountNotification lists, read straight from
 * NotificationsCountStorage.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_api.domain.GetAllNotificationsCountUseCase
import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage

class GetAllNotificationsCountUseCaseImpl @Inject constructor(
    private val storage: NotificationsCountStorage
) : GetAllNotificationsCountUseCase {
    /**
     * Returns the storage's Flow itself without wrapping, so its emissions and completion are
     * exactly those of the storage.
     */
    override operator fun invoke(): Flow<List<CountNotification>> {
        return storage.getAll()
    }
}
