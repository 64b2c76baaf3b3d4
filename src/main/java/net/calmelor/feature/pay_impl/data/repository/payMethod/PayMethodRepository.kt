/*
 * Contract for saving one payment type and reading it back, where a read may yield null.
 */
package net.calmelor.feature.pay_impl.data.repository.payMethod

import net.calmelor.feature.pay_impl.data.PaymentType

interface PayMethodRepository {
    fun getMethod(): PaymentType?
    fun setMethod(method: PaymentType)
}
