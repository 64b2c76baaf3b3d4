/*
 * Scope for WidgetComponent: annotated bindings are created once per component instance.
 */
package net.calmelor.feature.widget_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WidgetFeature
