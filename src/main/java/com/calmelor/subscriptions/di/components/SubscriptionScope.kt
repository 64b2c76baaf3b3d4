/*
 * Dagger scope: bindings annotated with it are held once per scoped component.
 */
package com.calmelor.subscriptions.di.components

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionScope
