/*
 * Dagger scope: bindings marked with it live once per annotated component.
 */
package net.calmelor.library.services_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServicesLibrary
