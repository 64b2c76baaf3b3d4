/*
 * Dagger scope that ties DeviceInfo to a single CommonComponent instance.
 */
package net.calmelor.library.core_common.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Common
