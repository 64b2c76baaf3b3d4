package net.calmelor.feature.call_impl.domain.order_call

import javax.inject.Inject

import net.calmelor.feature.call_impl.api.OrderCallSession
import net.calmelor.library.core_common.models.Result

class CreateOrderCallSessionUseCase @Inject constructor(
    private val orderCallRepository: OrderCallRepository
) {
    /**
     * Passes the arguments through unchanged; all error handling lives in the repository.
     */
    suspend operator fun invoke(orderType: String, orderId: Int): Result<OrderCallSession> =
        orderCallRepository.createSession(orderType, orderId)
}
