package net.calmelor.feature.subscriptions_selling_impl.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope annotation for this feature module's DI components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SubscriptionsSellingFeature
