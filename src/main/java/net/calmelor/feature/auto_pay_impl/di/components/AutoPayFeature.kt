/*
 * Scope annotation that marks bindings kept for the life of one component instance.
 */
package net.calmelor.feature.auto_pay_impl.di.components

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoPayFeature
