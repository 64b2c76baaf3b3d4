/*
 * Hands out the PaymentComponent to classes that inject themselves.
 */
package com.calmelor.payments.di.component

interface PaymentComponentProvider {

	fun providePaymentComponent(): PaymentComponent
}
