/*
 * Adds a subscription by passing the parameter straight to the cinema repository.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import javax.inject.Inject
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.AddSubscription
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository

class AddSubscriptionUseCaseImpl @Inject constructor(
    private val repository: CinemaRepository
) : AddSubscriptionUseCase {
    override suspend fun invoke(params: Long?): Result<AddSubscription> {
        // A null parameter becomes 0L, so the repository always receives a non-null Long.
        return repository.addSubscription(params ?: 0L)
    }

}
