/*
 * Dagger scope annotation shared by the Wi-Fi component and its dependencies component.
 */
package net.calmelor.feature.free_wifi_impl.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FreeWifiFeature
