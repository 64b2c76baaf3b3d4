/*
 * Dagger scope: a binding marked with it is created once per instance of a component carrying it.
 */
package net.calmelor.feature.services_impl.di.components

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ServicesFeature
