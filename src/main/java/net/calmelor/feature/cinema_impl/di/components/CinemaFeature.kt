/*
 * Scope marking bindings kept once per built cinema component.
 */
package net.calmelor.feature.cinema_impl.di.components

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CinemaFeature
