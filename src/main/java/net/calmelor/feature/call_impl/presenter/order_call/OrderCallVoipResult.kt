package net.calmelor.feature.call_impl.presenter.order_call

import net.calmelor.feature.call_impl.api.OrderCallSession

/** Outcome of creating an order call session, as the call screen takes it. */
sealed class OrderCallVoipResult {
    data class Success(val session: OrderCallSession) : OrderCallVoipResult()
    data class Failure(val message: String) : OrderCallVoipResult()
}
