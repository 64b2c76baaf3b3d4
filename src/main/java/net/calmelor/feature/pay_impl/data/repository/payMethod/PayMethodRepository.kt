package net.calmelor.feature.pay_impl.data.repository.payMethod

import net.calmelor.feature.pay_impl.data.PaymentType

interface PayMethodRepository {
    /**
     * The selected payment type, which can be read and replaced.
     */
    var method: PaymentType
}
