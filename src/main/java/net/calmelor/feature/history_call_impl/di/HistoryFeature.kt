/*
 * Marks bindings that live as one instance per HistoryCallComponent.
 */
package net.calmelor.feature.history_call_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class HistoryFeature
