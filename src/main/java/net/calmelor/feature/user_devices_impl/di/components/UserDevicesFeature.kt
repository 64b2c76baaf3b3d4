/*
 * Scope annotation that ties annotated bindings to one feature component instance.
 */
package net.calmelor.feature.user_devices_impl.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserDevicesFeature
