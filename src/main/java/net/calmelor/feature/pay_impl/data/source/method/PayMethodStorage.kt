/*
 * Contract for saving and reading the user's chosen payment type.
 */
package net.calmelor.feature.pay_impl.data.source.method

import net.calmelor.feature.pay_impl.data.PaymentType

interface PayMethodStorage {
    val method:PaymentType?
    fun setMethod(method:PaymentType)
}
