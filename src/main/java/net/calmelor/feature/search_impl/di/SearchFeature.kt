/*
 * Dagger scope: bindings marked with it live once per component.
 */
package net.calmelor.feature.search_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchFeature
