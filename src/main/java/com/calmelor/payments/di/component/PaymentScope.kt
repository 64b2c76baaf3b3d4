/*
 * Dagger scope: annotated bindings get one instance per PaymentComponent.
 */
package com.calmelor.payments.di.component

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentScope
