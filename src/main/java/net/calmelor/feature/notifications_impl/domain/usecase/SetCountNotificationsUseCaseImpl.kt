/*
 * Writes a notification count for any caller-chosen key straight to the count repository.
 * LoadNotificationsCountUseCaseImpl, by contrast, always writes under the NOTIFICATIONS key.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import kotlin.Unit
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class SetCountNotificationsUseCaseImpl @Inject constructor(private val countNotificationsRepository: CountNotificationsRepository) :
    SetCountNotificationsUseCase {

    /**
     * key and count are forwarded unchanged, with no check on either.
     */
    override suspend fun invoke(key: String, count: Int) {
        countNotificationsRepository.setCountNotifications(key, count)
    }
}
