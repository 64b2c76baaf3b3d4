/*
 * Shared keys, identifiers and defaults for the app module.
 */
package net.calmelor.library.core_common

object Constants {

    const val APP_ACTIVITY = "com.calmelor.lk.ui.AppActivity"

    /**
     * Same value as PaymentConstants.PAYMENT_RESULT_KEY.
     */
    const val PAYMENT_RESULT_KEY = "paymentResult"
    const val VOIP_STATUS_ID = "Voip"
    const val VOIP_DEFAULT_STATUS = true

    const val CONTENT_TYPE_TEXT = "text/plain"
}
