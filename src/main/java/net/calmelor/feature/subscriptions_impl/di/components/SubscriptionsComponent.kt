/*
 * Dagger component that builds the subscriptions feature and exposes it as
 * SubscriptionsFeatureApi. Its bindings come from the network and database modules, from the
 * Application given to the builder, and from a SubscriptionsDependencies object.
 */
package net.calmelor.feature.subscriptions_impl.di.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.subscriptions_api.SubscriptionsFeatureApi
import net.calmelor.feature.subscriptions_impl.di.modules.DatabaseModule
import net.calmelor.feature.subscriptions_impl.di.modules.NetworkModule

@SubscriptionsFeature
@Component(
    dependencies = [SubscriptionsDependencies::class],
    modules = [NetworkModule::class, DatabaseModule::class]
)
abstract class SubscriptionsComponent : SubscriptionsFeatureApi {

    /**
     * Both application and dependencies must be set before build.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(dependencies: SubscriptionsDependencies): Builder

        fun build(): SubscriptionsComponent

    }
}
