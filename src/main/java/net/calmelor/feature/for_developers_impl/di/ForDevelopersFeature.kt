/*
 * Scope annotation shared by the feature's two Dagger components.
 */
package net.calmelor.feature.for_developers_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForDevelopersFeature
