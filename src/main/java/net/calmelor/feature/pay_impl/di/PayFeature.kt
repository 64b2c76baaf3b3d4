/*
 * Dagger scope for bindings that share the pay component's lifetime.
 */
package net.calmelor.feature.pay_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PayFeature
