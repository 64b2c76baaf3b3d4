/*
 * Dagger scope annotation: a component carrying it keeps one instance per scoped binding.
 */
package net.calmelor.feature.yard_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class YardFeature
