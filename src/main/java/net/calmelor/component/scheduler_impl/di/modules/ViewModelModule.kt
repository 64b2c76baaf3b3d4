/*
 * Places the scheduler screens' view models into a Dagger map keyed by class, and exposes
 * SchedulerViewModelFactory as the feature's ViewModelFactory.
 */
package net.calmelor.component.scheduler_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.component.scheduler_impl.di.components.SchedulerFeature
import net.calmelor.component.scheduler_impl.ui.details.SchedulerDetailsViewModel
import net.calmelor.component.scheduler_impl.ui.factory.SchedulerViewModelFactory
import net.calmelor.component.scheduler_impl.ui.main.SchedulerViewModel

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SchedulerViewModel::class)
    abstract fun bindSchedulerCoreViewModel(viewModel: SchedulerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SchedulerDetailsViewModel::class)
    abstract fun bindSchedulerDetailsViewModel(viewModel: SchedulerDetailsViewModel): ViewModel

    /**
     * Screens get this factory by asking for the plain ViewModelFactory type.
     */
    @Binds
    @SchedulerFeature
    abstract fun bindViewModelFactory(vmFactory: SchedulerViewModelFactory): ViewModelFactory
}
