/*
 * Pairs a payment state with an optional throwable. The private constructor leaves the four
 * factories as the only way to build one, and only error attaches a throwable, which may itself be
 * null.
 */
package com.calmelor.payments.core.mpi.result

class PaymentResult private constructor(
    val state: PaymentState,
    val error: Throwable? = null
) {
    companion object {
        fun loading(
        ) = PaymentResult(
            PaymentState.LOADING,
        )

        fun success(
        ) = PaymentResult(
            PaymentState.SUCCESS,
        )

        fun cancel(
        ) = PaymentResult(
            PaymentState.CANCEL,
        )

        fun error(
            error: Throwable?
        ) = PaymentResult(
            PaymentState.ERROR,
            error
        )
    }
}
