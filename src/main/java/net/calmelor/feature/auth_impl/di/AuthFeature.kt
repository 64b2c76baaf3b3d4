/*
 * Scope annotation: a binding marked with it exists once per component carrying it.
 */
package net.calmelor.feature.auth_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AuthFeature
