/*
 * Declares one method that returns a SubscriptionComponent; implementers decide how it is built.
 */
package com.calmelor.subscriptions.di.components

interface SubscriptionComponentProvider {
    fun provideSubscriptionComponent(): SubscriptionComponent
}
