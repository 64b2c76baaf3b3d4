/*
 * Callbacks for an operation's loading, success, cancellation or nullable error.
 */
package com.calmelor.payments

interface PaymentResultListener {

    fun onSuccess()

    fun onLoading()

    fun onError(throwable: Throwable?)

    fun onCanceled()
}
