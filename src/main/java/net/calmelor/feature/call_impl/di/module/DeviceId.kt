/*
 * Dagger qualifier that picks out the @DeviceId String that EventStreamModule injects.
 */
package net.calmelor.feature.call_impl.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceId
