/*
 * Exposes the repository's basic subscription flow without changing it.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.Subscription
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository

class GetBasicSubscriptionUseCaseImpl @Inject constructor(
    private val repo: CinemaRepository
) : GetBasicSubscriptionUseCase {
    /**
     * The parameter is ignored, and the repository's flow is returned as is, so its timing and
     * errors come from the repository.
     */
    override fun invoke(params: Unit?): Flow<Result<Subscription?>> {
        return repo.getBasicSubscription()
    }

}
