/*
 * Wraps an order outcome as an OrderState plus an optional Throwable, built only through three
 * factories.
 */
package com.calmelor.subscriptions.core

class OrderResult private constructor(val state: OrderState, val exception: Throwable? = null) {
    companion object {
        fun success(): OrderResult {
            val status = OrderState.SUCCESS
            return OrderResult(status, null)
        }

        fun cancel(): OrderResult {
            val status = OrderState.CANCEL
            return OrderResult(status, null)
        }

        /**
         * Only the FAIL result carries an exception; success and cancel leave it null.
         */
        fun error(exception: Throwable): OrderResult {
            val status = OrderState.FAIL
            return OrderResult(status, exception)
        }
    }

}
