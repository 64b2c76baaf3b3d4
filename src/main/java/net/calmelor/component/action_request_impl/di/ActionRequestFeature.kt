/*
 * Scope annotation tying bindings to one feature component's lifetime.
 */
package net.calmelor.component.action_request_impl.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
internal annotation class ActionRequestFeature
