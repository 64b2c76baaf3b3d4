/*
 * Declares SubscriptionComponent and PaymentComponent as child components of whichever component
 * installs this module.
 */
package com.calmelor.lk.di.module

import com.calmelor.payments.di.component.PaymentComponent
import com.calmelor.subscriptions.di.components.SubscriptionComponent

import dagger.Module

@Module(subcomponents = [SubscriptionComponent::class, PaymentComponent::class])
class SubcomponentsModule
