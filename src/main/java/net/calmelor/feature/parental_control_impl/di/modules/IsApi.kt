/*
 * Dagger qualifier that separates bindings of the same type.
 */
package net.calmelor.feature.parental_control_impl.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class IsApi
