/*
 * Declares a use case that streams the currently chosen payment method.
 */
package net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.pay_impl.data.PaymentMethod

interface GetCurrentPaymentMethodUseCase {
    operator fun invoke(): Flow<PaymentMethod>
}
