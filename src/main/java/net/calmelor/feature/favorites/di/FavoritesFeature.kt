/*
 * Scope annotation that ties the bindings marked with it to the lifetime of one favorites
 * component instance.
 */
package net.calmelor.feature.favorites.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FavoritesFeature
