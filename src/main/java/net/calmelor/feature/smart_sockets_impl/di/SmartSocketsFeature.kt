/*
 * Scope for bindings that are created once per SmartSocketsComponent instance and shared within
 * it.
 */
package net.calmelor.feature.smart_sockets_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartSocketsFeature
