/*
 * Dagger scope under which a binding has one instance per component.
 */
package net.calmelor.feature.tech_support_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TechSupportFeature
