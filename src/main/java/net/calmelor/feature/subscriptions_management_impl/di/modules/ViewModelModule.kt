/*
 * Registers the feature's four ViewModels in a Dagger map multibinding. Entries are keyed through
 * ViewModelKey by each ViewModel class, and the values are typed as ViewModel. Code that receives
 * the map can create these ViewModels by class with their dependencies injected; a ViewModel left
 * out of this module has no entry.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.subscriptions_management_impl.components.info.SubscriptionInfoViewModel
import net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusViewModel
import net.calmelor.feature.subscriptions_management_impl.components.terms.SubscriptionTermsViewModel
import net.calmelor.feature.subscriptions_management_impl.web.SubscriptionManagementWebViewModel

@Module
internal interface ViewModelModule {
    /**
     * Each implementation needs an injectable constructor, and a key repeated in the map fails the
     * build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionInfoViewModel::class)
    fun bindSubscriptionInfoViewModel(viewModel: SubscriptionInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionStatusViewModel::class)
    fun bindSubscriptionStatusViewModel(viewModel: SubscriptionStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionTermsViewModel::class)
    fun bindSubscriptionTermsViewModel(viewModel: SubscriptionTermsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionManagementWebViewModel::class)
    fun bindSubscriptionManagementWebViewModel(viewModel: SubscriptionManagementWebViewModel): ViewModel
}
