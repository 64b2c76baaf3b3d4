/*
 * Defines the feature's main Dagger graph. It combines five modules with the providers exposed by
 * SubscriptionsSellingDependencies, and the component itself is the object handed out as
 * SubscriptionsSellingFeatureApi. SubscriptionsSellingComponentProvider builds it once through the
 * nested Builder, passing the Application and a dependencies object, and keeps it until reset.
 * Fragments listed in the inject methods get their fields from this graph. Bindings marked with
 * the feature scope are created once per component instance, so a component rebuilt after reset
 * gets fresh copies of all of them.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.subscriptions_selling_api.SubscriptionsSellingFeatureApi
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.ArchiveSellingFragment
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience.ArchiveTargetAudienceFragment
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.description.ArchiveDescriptionFragment
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms.ArchiveTermsFragment
import net.calmelor.feature.subscriptions_selling_impl.di.modules.DatabaseModule
import net.calmelor.feature.subscriptions_selling_impl.di.modules.FragmentFactoryModule
import net.calmelor.feature.subscriptions_selling_impl.di.modules.NetworkModule
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule
import net.calmelor.feature.subscriptions_selling_impl.di.modules.ViewModelModule
import net.calmelor.feature.subscriptions_selling_impl.result.OrderResultFragment
import net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebFragment

@Component(
    modules = [
        SubscriptionsSellingModule::class,
        FragmentFactoryModule::class,
        ViewModelModule::class,
        DatabaseModule::class,
        NetworkModule::class
    ],
    dependencies = [SubscriptionsSellingDependencies::class],
)
@SubscriptionsSellingFeature
internal abstract class SubscriptionsSellingComponent : SubscriptionsSellingFeatureApi {

    internal abstract fun inject(fragment: ArchiveTargetAudienceFragment)
    internal abstract fun inject(fragment: ArchiveDescriptionFragment)
    internal abstract fun inject(fragment: ArchiveSellingFragment)
    internal abstract fun inject(fragment: ArchiveTermsFragment)
    internal abstract fun inject(fragment: OrderResultFragment)
    internal abstract fun inject(fragment: YardSellingWebFragment)

    @Component.Builder
    interface Builder {

        // This is required: the generated builder's build() throws if it was not supplied. Its
        // properties become bindings that every module can take as parameters.
        fun dependencies(dependencies: SubscriptionsSellingDependencies): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): SubscriptionsSellingComponent
    }
}
