/*
 * Marks a service's notifications as read by passing the service id and count unchanged to the
 * repository.
 */
package net.calmelor.feature.services_impl.domain.services.usecases

import javax.inject.Inject

import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository

class ReadNotificationsUseCase @Inject constructor(
    private val repository: ServicesRepository
) {
    suspend operator fun invoke(serviceId: Int, notificationCount: Int) {
        repository.readNotifications(serviceId, notificationCount)
    }
}
