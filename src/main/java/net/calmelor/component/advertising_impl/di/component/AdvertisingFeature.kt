/*
 * Dagger scope: a binding marked with it exists once per component.
 */
package net.calmelor.component.advertising_impl.di.component

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AdvertisingFeature
