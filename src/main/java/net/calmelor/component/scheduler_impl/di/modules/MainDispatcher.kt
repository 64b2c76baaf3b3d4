/*
 * Qualifier that marks the Main coroutine dispatcher binding for injection.
 */
package net.calmelor.component.scheduler_impl.di.modules

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
