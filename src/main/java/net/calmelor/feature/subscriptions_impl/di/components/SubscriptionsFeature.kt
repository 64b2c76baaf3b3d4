/*
 * Dagger scope marking both subscriptions components and their scoped bindings.
 */
package net.calmelor.feature.subscriptions_impl.di.components

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionsFeature
