/*
 * Dagger scope that ties scoped bindings to a single synchronization component instance.
 */
package net.calmelor.feature.synchronization_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SynchronizationFeature
