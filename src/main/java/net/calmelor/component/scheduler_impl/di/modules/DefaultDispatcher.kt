package net.calmelor.component.scheduler_impl.di.modules

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Coroutine dispatchers.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
