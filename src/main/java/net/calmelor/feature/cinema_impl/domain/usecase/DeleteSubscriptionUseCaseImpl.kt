/*
 * Deletes a subscription by delegating directly to the cinema repository.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import javax.inject.Inject
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository

class DeleteSubscriptionUseCaseImpl @Inject constructor(
    private val repository: CinemaRepository
) : DeleteSubscriptionUseCase {

    override suspend fun invoke(params: Long?): Result<Unit> {
        // A null parameter is replaced with 0L before the repository call.
        return repository.deleteSubscription(params ?: 0L)
    }

}
