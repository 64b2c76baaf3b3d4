/*
 * Republishes the repository's countNotifications stream as a new flow of CountNotification lists,
 * emitting each list it receives.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_api.domain.GetCommonCountNotificationsUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class GetCommonCountNotificationsUseCaseImpl @Inject constructor(
    private val countNotificationsRepository: CountNotificationsRepository
) : GetCommonCountNotificationsUseCase {
    /**
     * The flow builder begins collecting the repository stream only when a caller collects this
     * flow. Each collector runs its own upstream collection.
     */
    override fun getNotifications(): Flow<List<CountNotification>> = flow {
        // Each list is re-emitted unchanged. If the upstream never completes, this flow never
        // completes either.
        countNotificationsRepository.countNotifications.collect { notifications ->
            emit(notifications)
        }
    }
}
