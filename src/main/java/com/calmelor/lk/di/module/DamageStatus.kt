/*
 * Qualifier that marks the damage variants of the shared status-alert interfaces.
 */
package com.calmelor.lk.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DamageStatus
