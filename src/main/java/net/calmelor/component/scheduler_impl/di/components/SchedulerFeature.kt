/*
 * Scope annotation that ties bindings to a single scheduler component instance; it is retained at
 * runtime.
 */
package net.calmelor.component.scheduler_impl.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SchedulerFeature
