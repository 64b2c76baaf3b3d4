/*
 * Dagger scope that ties scoped bindings to a single instance of the component annotated with it.
 */
package net.calmelor.feature.transport_card_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TransportCardFeature
