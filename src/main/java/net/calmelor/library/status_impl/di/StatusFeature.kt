/*
 * Dagger scope: bindings marked with it live once per StatusComponent instance.
 */
package net.calmelor.library.status_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StatusFeature
