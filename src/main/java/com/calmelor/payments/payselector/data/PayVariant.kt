/*
 * Enumerates the payment methods the selector can offer.
 */
package com.calmelor.payments.payselector.data

enum class PayVariant {
    GOOGLE_PAY, CARD_PAY, CASH
}
