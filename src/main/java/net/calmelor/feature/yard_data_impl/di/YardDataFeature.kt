/*
 * Dagger scope: bindings marked with it live once per YardDataComponent instance.
 */
package net.calmelor.feature.yard_data_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class YardDataFeature
