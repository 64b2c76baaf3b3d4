/*
 * Forwards a request to load contract access requests to the count repository.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import kotlin.Unit
import net.calmelor.feature.notifications_api.domain.LoadContractAccessRequestsUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository

class LoadContractAccessRequestsUseCaseImpl @Inject constructor(
    private val countNotificationsRepository: CountNotificationsRepository
) : LoadContractAccessRequestsUseCase {

    /**
     * count is passed through unchanged, with no check for zero or negative values, so any
     * validation or meaning of it rests with the repository.
     */
    override suspend operator fun invoke(count: Int) {
        countNotificationsRepository.loadContractAccessRequests(count)
    }

}
