/*
 * Adapts GetAllNotificationsCountUseCase to the GetNotificationsCountUseCase interface by
 * delegating every call to it.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_api.domain.GetAllNotificationsCountUseCase

class GetNotificationsCountUseCaseImpl @Inject constructor(
    private val getAllNotificationsCountUseCase: GetAllNotificationsCountUseCase
) : GetNotificationsCountUseCase {
    /**
     * Returns whatever Flow the injected GetAllNotificationsCountUseCase builds, with no operators
     * added, so both interfaces emit the same lists.
     */
    override fun getNotificationsCount(): Flow<List<CountNotification>> {
        return getAllNotificationsCountUseCase.invoke()
    }

}
