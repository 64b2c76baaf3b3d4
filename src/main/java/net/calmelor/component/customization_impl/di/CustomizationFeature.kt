package net.calmelor.component.customization_impl.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope annotation: bindings marked with it are created once per component instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomizationFeature
