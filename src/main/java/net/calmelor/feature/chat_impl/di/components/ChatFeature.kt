/*
 * Scope annotation; Dagger keeps one instance of each binding marked with it for each component
 * that carries it.
 */
package net.calmelor.feature.chat_impl.di.components

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatFeature
