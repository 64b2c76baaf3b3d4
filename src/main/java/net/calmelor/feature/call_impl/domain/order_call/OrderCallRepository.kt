/*
 * Contract for creating a call session for an order, given its type and numeric id.
 */
package net.calmelor.feature.call_impl.domain.order_call

import net.calmelor.feature.call_impl.api.OrderCallSession
import net.calmelor.library.core_common.models.Result

interface OrderCallRepository {
    suspend fun createSession(orderType: String, orderId: Int): Result<OrderCallSession>
}
