/*
 * Dagger scope: annotated bindings are created once per scoped component.
 */
package net.calmelor.feature.home_chat_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class HomeChatFeature
