/*
 * Holds the payment result key, which has the same value as Constants.PAYMENT_RESULT_KEY.
 */
package net.calmelor.library.core_common

object PaymentConstants {
    const val PAYMENT_RESULT_KEY = "paymentResult"
}
