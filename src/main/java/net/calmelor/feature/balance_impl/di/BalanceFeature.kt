package net.calmelor.feature.balance_impl.di

import javax.inject.Scope

/**
 * Скоуп модуля Баланс
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BalanceFeature
