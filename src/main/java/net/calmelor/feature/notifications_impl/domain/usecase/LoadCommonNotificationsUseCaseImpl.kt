/*
 * Starts loading of common notifications by delegating to the count repository with no arguments,
 * returning nothing.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import net.calmelor.feature.notifications_api.domain.LoadCommonNotificationsUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class LoadCommonNotificationsUseCaseImpl @Inject constructor(
    private val countNotificationsRepository: CountNotificationsRepository
) : LoadCommonNotificationsUseCase {

    /**
     * As a suspend function, this must be called from a coroutine; failures from the repository
     * are not caught.
     */
    override suspend operator fun invoke() {
        countNotificationsRepository.loadCommonNotifications()
    }
}
