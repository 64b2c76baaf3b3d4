/*
 * Registers five view models into a Dagger map of ViewModel bindings, each keyed by the view
 * model's class through ViewModelKey. Code holding the map can get a view model by class, with its
 * dependencies drawn from the feature graph.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.subscriptions_selling_impl.archive.ui.ArchiveSellingViewModel
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience.ArchiveTargetAudienceViewModel
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.description.ArchiveDescriptionViewModel
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms.ArchiveTermsViewModel
import net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebViewModel

/**
 * A Dagger module that declares ViewModels used in this module.
 */
@Module
internal abstract class ViewModelModule {

    @ViewModelKey(ArchiveDescriptionViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDescriptionViewModel(viewModel: ArchiveDescriptionViewModel): ViewModel

    @ViewModelKey(ArchiveSellingViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSubscriptionsSellingViewModel(viewModel: ArchiveSellingViewModel): ViewModel

    @ViewModelKey(ArchiveTargetAudienceViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTargetAudienceViewModel(viewModel: ArchiveTargetAudienceViewModel): ViewModel

    @ViewModelKey(ArchiveTermsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTermsViewModel(viewModel: ArchiveTermsViewModel): ViewModel

    /**
     * Keys must be unique within the map, so a second entry for the same class fails at compile
     * time.
     */
    @ViewModelKey(YardSellingWebViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindYardSellingWebViewModel(viewModel: YardSellingWebViewModel): ViewModel
}
