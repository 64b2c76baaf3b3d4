/*
 * Defines the callback that page JavaScript calls to report a payment result as a string.
 */
package net.calmelor.feature.balance_api.js

import android.webkit.JavascriptInterface

interface PayWebViewJS {
    @JavascriptInterface
    fun checkPaymentResult(result: String)
}
