/*
 * Starts the repository's check of non-abonent chat notifications from a suspend function. Nothing
 * is returned, and any exception from the repository reaches the caller.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import net.calmelor.feature.notifications_api.domain.CheckNonAbonentChatNotificationsUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class CheckNonAbonentChatNotificationsUseCaseImpl @Inject constructor(
    private val countNotificationsRepository: CountNotificationsRepository
) : CheckNonAbonentChatNotificationsUseCase {
    /**
     * Suspends until the repository call finishes.
     */
    override suspend fun invoke() {
        countNotificationsRepository.checkNonAbonentChatNotifications()
    }
}
