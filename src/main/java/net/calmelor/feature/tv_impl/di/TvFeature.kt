/*
 * Dagger scope: scoped bindings are created once per annotated component instance.
 */
package net.calmelor.feature.tv_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TvFeature
