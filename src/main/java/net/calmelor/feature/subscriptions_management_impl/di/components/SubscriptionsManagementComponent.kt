/*
 * Dagger component that builds this feature's object graph and also serves as its public
 * SubscriptionsManagementFeatureApi. External services come in only through the
 * SubscriptionsManagementDependencies instance, while the listed modules supply the feature's own
 * bindings. SubscriptionsManagementComponentProvider creates it through the Builder, and the
 * inject overloads then fill the injected members of the four fragment types. Bindings under the
 * SubscriptionsManagementFeature scope exist once per component instance.
 */
package net.calmelor.feature.subscriptions_management_impl.di.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.subscriptions_management_api.SubscriptionsManagementFeatureApi
import net.calmelor.feature.subscriptions_management_impl.components.info.SubscriptionInfoFragment
import net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusFragment
import net.calmelor.feature.subscriptions_management_impl.components.terms.SubscriptionTermsFragment
import net.calmelor.feature.subscriptions_management_impl.di.modules.DatabaseModule
import net.calmelor.feature.subscriptions_management_impl.di.modules.FragmentFactoryModule
import net.calmelor.feature.subscriptions_management_impl.di.modules.NetworkModule
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule
import net.calmelor.feature.subscriptions_management_impl.di.modules.ViewModelModule
import net.calmelor.feature.subscriptions_management_impl.web.SubscriptionManagementWebFragment

/**
 * The scope ties scoped bindings to this component instance, so rebuilding the component after a
 * provider reset creates new copies of them.
 */
@SubscriptionsManagementFeature
@Component(
    dependencies = [SubscriptionsManagementDependencies::class],
    modules = [SubscriptionsManagementModule::class,
        FragmentFactoryModule::class,
        ViewModelModule::class,
        DatabaseModule::class,
        NetworkModule::class,]
)
internal abstract class SubscriptionsManagementComponent : SubscriptionsManagementFeatureApi {

    /**
     * Dagger picks the overload by static type, so an instance passed as a supertype gets only
     * that supertype's fields injected.
     */
    internal abstract fun inject(subscriptionStatusFragment: SubscriptionStatusFragment)

    internal abstract fun inject(subscriptionManagementWebFragment: SubscriptionManagementWebFragment)

    internal abstract fun inject(subscriptionInfoFragment: SubscriptionInfoFragment)

    internal abstract fun inject(subscriptionTermsFragment: SubscriptionTermsFragment)

    /**
     * Dagger's generated build() throws if application or dependencies was not set first.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(dependencies: SubscriptionsManagementDependencies): Builder

        fun build(): SubscriptionsManagementComponent

    }
}
