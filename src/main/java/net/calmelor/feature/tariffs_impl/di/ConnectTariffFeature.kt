package net.calmelor.feature.tariffs_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Скоуп для функционала подключения нового тарифа
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConnectTariffFeature
