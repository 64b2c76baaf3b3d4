/*
 * Wraps a payment method with a mutable selection flag so it can be shown as a list Item.
 */
package net.calmelor.feature.pay_impl.data

import net.calmelor.library.core_common.recyclerview.Item

data class PayMethodItem(
    val paymentMethod: PaymentMethod,
    var isSelected: Boolean
): Item
