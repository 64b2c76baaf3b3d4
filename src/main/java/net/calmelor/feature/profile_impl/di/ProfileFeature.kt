/*
 * Defines a scope: a binding marked with it is created once per component that carries the same
 * annotation.
 */
package net.calmelor.feature.profile_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileFeature
