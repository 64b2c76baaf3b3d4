/*
 * Contract for building a PaymentMethod: optionally pass auto-pay data through autoPay, which
 * returns the builder for chaining, then call build.
 */
package net.calmelor.feature.pay_impl.data.builders

import net.calmelor.feature.pay_impl.data.AutoPay
import net.calmelor.feature.pay_impl.data.PaymentMethod
import net.calmelor.feature.pay_impl.data.PaymentType

interface PaymentMethodBuilder {
    fun autoPay(autoPay: AutoPay?): PaymentMethodBuilder
    fun build(type: PaymentType): PaymentMethod
}
