/*
 * Saves the chosen PaymentType by passing it straight to PayMethodRepository.setMethod, with no
 * checks or conversion. The invoke call itself does not suspend.
 */
package net.calmelor.feature.pay_impl.domain.setPayMethod

import javax.inject.Inject
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.data.repository.payMethod.PayMethodRepository

class SetPayMethodUseCaseImpl @Inject constructor(
    private val payMethodRepository: PayMethodRepository
) : SetPayMethodUseCase {
    override operator fun invoke(type: PaymentType) {
        payMethodRepository.setMethod(type)
    }
}
