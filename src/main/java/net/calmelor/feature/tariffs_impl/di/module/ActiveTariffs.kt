package net.calmelor.feature.tariffs_impl.di.module

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Первая страница ViewPage
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ActiveTariffs
