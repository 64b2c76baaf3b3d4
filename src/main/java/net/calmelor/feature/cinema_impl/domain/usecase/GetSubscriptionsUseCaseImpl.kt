/*
 * Exposes the available subscriptions as the Flow of Result lists that
 * CinemaRepository.getSubscriptions returns, passed on without mapping.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.Subscription
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository

internal class GetSubscriptionsUseCaseImpl @Inject constructor(
    private val repo: CinemaRepository
) : GetSubscriptionsUseCase {
    /**
     * The params argument is never read, so null and Unit give the same call.
     */
    override fun invoke(params: Unit?): Flow<Result<List<Subscription>>> = repo.getSubscriptions()
}
