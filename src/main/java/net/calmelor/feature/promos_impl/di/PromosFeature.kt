/*
 * Scope shared by both promos components, so each @PromosFeature binding is created once per
 * component instance.
 */
package net.calmelor.feature.promos_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PromosFeature
