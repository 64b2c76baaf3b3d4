/*
 * Suspending contract for checking a payment sum, given either explicit values or a Bundle.
 */
package net.calmelor.feature.transport_card_api

import android.app.Activity
import android.os.Bundle

interface KeysPaymentUtils {
    suspend fun validatePaySum(activity: Activity, sum: Float, uid: String): Boolean

    suspend fun validatePaySum(activity: Activity, bundle: Bundle?): Boolean
}
