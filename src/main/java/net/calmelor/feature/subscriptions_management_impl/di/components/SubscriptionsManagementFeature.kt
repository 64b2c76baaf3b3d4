/*
 * Dagger scope: annotated bindings get one instance per component instance.
 */
package net.calmelor.feature.subscriptions_management_impl.di.components

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SubscriptionsManagementFeature
