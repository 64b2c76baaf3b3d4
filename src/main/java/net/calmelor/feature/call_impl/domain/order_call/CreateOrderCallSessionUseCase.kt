/*
 * Turns the repository's session result into an OrderCallVoipResult for the presenter, mapping
 * every non-success case to Failure with a string code.
 */
package net.calmelor.feature.call_impl.domain.order_call

import javax.inject.Inject

import net.calmelor.feature.call_impl.presenter.order_call.OrderCallVoipResult
import net.calmelor.library.core_common.models.Result

class CreateOrderCallSessionUseCase @Inject constructor(
    private val orderCallRepository: OrderCallRepository
) {
    suspend operator fun invoke(orderType: String, orderId: Int): OrderCallVoipResult =
        when (val result = orderCallRepository.createSession(orderType, orderId)) {
            is Result.Success -> OrderCallVoipResult.Success(result.value)
            is Result.Failure -> OrderCallVoipResult.Failure(result.getMessage() ?: "unknown_error")
            Result.NoInternet -> OrderCallVoipResult.Failure("no_internet")
        }
}
