package net.calmelor.feature.call_impl.di

import javax.inject.Scope

/**
 * Bindings marked with it get one instance per CallComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CallFeature
