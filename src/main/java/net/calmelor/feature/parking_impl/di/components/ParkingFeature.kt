/*
 * Runtime-retained Dagger scope placed on both parking components.
 */
package net.calmelor.feature.parking_impl.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ParkingFeature
