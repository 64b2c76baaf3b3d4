/*
 * Dagger scope; a binding marked with it is created once per component instance.
 */
package net.calmelor.library.logout_impl.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LogoutFeature
