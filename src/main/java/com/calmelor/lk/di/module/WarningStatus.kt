/*
 * Qualifier that separates a binding from others of the same type.
 */
package com.calmelor.lk.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WarningStatus
