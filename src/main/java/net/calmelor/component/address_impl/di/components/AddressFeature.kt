/*
 * Dagger scope annotation: each binding marked with it gets one instance per scoped component.
 */
package net.calmelor.component.address_impl.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class AddressFeature
