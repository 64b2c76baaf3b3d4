package net.calmelor.feature.tariffs_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Скоуп для функционала покупки/смены тарифов
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TariffsFeature
