/*
 * Fetches one CountNotification by its string key from CountNotificationsRepository. This is a
 * one-shot suspending call, not a stream.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeyUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class GetCountNotificationsByKeyUseCaseImpl @Inject constructor(
    private val countNotificationsRepository: CountNotificationsRepository
) : GetCountNotificationsByKeyUseCase {
    /**
     * A null result from the repository is passed through as is, so callers must handle a null
     * return.
     */
    override suspend operator fun invoke(key: String): CountNotification? {
        return countNotificationsRepository.getCountNotificationsByKey(key)
    }
}
