/*
 * Dagger subcomponent in SubscriptionScope that installs DatabaseModule; callers build it through
 * Factory.create().
 */
package com.calmelor.subscriptions.di.components

import com.calmelor.subscriptions.di.modules.DatabaseModule
import dagger.Subcomponent

@SubscriptionScope
@Subcomponent(modules = [DatabaseModule::class])
interface SubscriptionComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): SubscriptionComponent
    }
}
