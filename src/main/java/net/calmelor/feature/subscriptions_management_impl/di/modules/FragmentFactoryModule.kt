/*
 * Registers the feature's four fragments in a Dagger map multibinding. Each entry is keyed through
 * FragmentKey by the fragment's own class and typed as Fragment. Code that receives the map can
 * then create these fragments by class, with their constructor dependencies injected.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules

import androidx.fragment.app.Fragment

import com.calmelor.di.core.fragment.FragmentKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.subscriptions_management_impl.components.info.SubscriptionInfoFragment
import net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusFragment
import net.calmelor.feature.subscriptions_management_impl.components.terms.SubscriptionTermsFragment
import net.calmelor.feature.subscriptions_management_impl.web.SubscriptionManagementWebFragment

@Module
internal abstract class FragmentFactoryModule {
    /**
     * Each key must be unique in the map, or Dagger fails at compile time. A fragment added to the
     * feature gets no map entry unless it is bound here, and it needs an injectable constructor.
     */
    @Binds
    @IntoMap
    @FragmentKey(SubscriptionInfoFragment::class)
    abstract fun bindSubscriptionInfoFragment(fragment: SubscriptionInfoFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(SubscriptionStatusFragment::class)
    abstract fun bindSubscriptionStatusFragment(fragment: SubscriptionStatusFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(SubscriptionTermsFragment::class)
    abstract fun bindSubscriptionTermsFragment(fragment: SubscriptionTermsFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(SubscriptionManagementWebFragment::class)
    abstract fun bindSubscriptionManagementWebFragment(fragment: SubscriptionManagementWebFragment): Fragment
}
