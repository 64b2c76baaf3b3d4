/*
 * Payment stages. The result receiver reacts to every stage except LOADING.
 */
package com.calmelor.payments.core.mpi.result

enum class PaymentState {
    LOADING, SUCCESS, CANCEL, ERROR
}
