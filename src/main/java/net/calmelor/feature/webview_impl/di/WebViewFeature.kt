/*
 * Dagger scope that ties scoped bindings to one WebViewComponent instance.
 */
package net.calmelor.feature.webview_impl.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WebViewFeature
