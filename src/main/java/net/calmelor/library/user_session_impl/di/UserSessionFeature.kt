/*
 * Dagger scope: each annotated binding is created once per component instance.
 */
package net.calmelor.library.user_session_impl.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class UserSessionFeature
