/*
 * Dagger scope shared by the pay offer component and its dependencies component.
 */
package net.calmelor.component.pay_offer_impl.di.component

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class PayOfferComponentScope
