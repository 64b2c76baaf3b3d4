/*
 * Triggers loading of city notifications through the count repository, adding no logic of its own
 * and returning nothing.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import kotlin.Unit
import net.calmelor.feature.notifications_api.domain.LoadCityNotificationsUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class LoadCityNotificationsUseCaseImpl @Inject constructor(
    private val countNotificationsRepository: CountNotificationsRepository
) : LoadCityNotificationsUseCase {

    /**
     * The Unit? parameter is ignored, so null and Unit behave the same; exceptions from the
     * repository call are not caught here and reach the caller.
     */
    override suspend operator fun invoke(params: Unit?) {
        countNotificationsRepository.loadCityNotifications()
    }
}
