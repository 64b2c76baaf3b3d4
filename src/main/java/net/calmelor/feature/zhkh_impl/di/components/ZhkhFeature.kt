/*
 * Dagger scope: bindings marked with it live once per component instance.
 */
package net.calmelor.feature.zhkh_impl.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZhkhFeature
