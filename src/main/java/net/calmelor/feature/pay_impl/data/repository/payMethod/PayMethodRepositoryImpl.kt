/*
 * Forwards every read and write directly to PayMethodStorage, with no caching or checks, so its
 * behaviour is exactly that storage's.
 */
package net.calmelor.feature.pay_impl.data.repository.payMethod

import javax.inject.Inject
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.data.source.method.PayMethodStorage

class PayMethodRepositoryImpl @Inject constructor(
    private val payMethodStorage: PayMethodStorage
) : PayMethodRepository {

    /**
     * Reads use the storage's method property, while writes go through its setMethod call.
     */
    override fun getMethod(): PaymentType? = payMethodStorage.method

    override fun setMethod(method: PaymentType) {
        payMethodStorage.setMethod(method)
    }
}
