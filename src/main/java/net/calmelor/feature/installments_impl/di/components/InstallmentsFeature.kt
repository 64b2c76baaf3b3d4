/*
 * Scope that keeps each marked binding as one instance per component.
 */
package net.calmelor.feature.installments_impl.di.components

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class InstallmentsFeature
