/*
 * Triggers a payment-methods update through PayRepository.updatePaymentMethods. The call returns
 * nothing, so the caller gets no result from it.
 */
package net.calmelor.feature.pay_impl.domain.updatePaymentMethods

import javax.inject.Inject
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository

class UpdatePaymentMethodsUseCaseImpl @Inject constructor(
    private val repository: PayRepository
) : UpdatePaymentMethodsUseCase {
    override operator fun invoke() {
        repository.updatePaymentMethods()
    }
}
