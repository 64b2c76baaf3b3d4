/*
 * Streams CountNotification lists for a set of string keys from CountNotificationsRepository,
 * unlike the single suspending lookup by key.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class GetCountNotificationsByKeysFlowUseCaseImpl @Inject constructor(
    private val countNotificationsRepository: CountNotificationsRepository
) : GetCountNotificationsByKeysFlowUseCase {
    /**
     * The spread operator forwards the vararg array as individual arguments in the caller's order.
     * A call with no keys still reaches the repository, with an empty array.
     */
    override operator fun invoke(vararg keys: String): Flow<List<CountNotification>> =
        countNotificationsRepository.getCountNotificationsByKeysFlow(*keys)
}
