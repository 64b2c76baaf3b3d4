/*
 * Dagger scope shared by the feature component, its dependencies component and the context
 * binding.
 */
package net.calmelor.component.fullscreen_file_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FullScreenFileViewFeature
