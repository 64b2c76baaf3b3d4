/*
 * Scope annotation: bindings marked with it share one instance per ParentalControlComponent.
 */
package net.calmelor.feature.parental_control_impl.di.components

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ParentalControlFeature
