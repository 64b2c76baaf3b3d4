/*
 * Declares a call with no arguments that does not suspend and triggers a payment-methods update.
 */
package net.calmelor.feature.pay_impl.domain.updatePaymentMethods

/**
 * Обновление методов оплаты.
 */
interface UpdatePaymentMethodsUseCase {
    operator fun invoke()
}
