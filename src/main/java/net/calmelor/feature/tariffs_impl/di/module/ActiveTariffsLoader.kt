package net.calmelor.feature.tariffs_impl.di.module

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Первый загрузчик данных
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ActiveTariffsLoader
