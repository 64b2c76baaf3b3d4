/*
 * Registers the tech support and appeal ViewModels in a map keyed by ViewModel class and binds
 * TechSupportViewModelFactory as the feature's ViewModelFactory. A screen asks the factory for a
 * class, and the factory resolves the matching provider from that map.
 */
package net.calmelor.feature.tech_support_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.tech_support_impl.di.TechSupportFeature
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealViewModel
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportViewModel

@Module
internal abstract class TechSupportViewModelModule {

    /**
     * Бинд [ViewModel] тех поддержки
     */
    @Binds
    @IntoMap
    @ViewModelKey(TechSupportViewModel::class)
    abstract fun bindTechSupportViewModel(viewModel: TechSupportViewModel): ViewModel

    /**
     * Бинд [ViewModel] обращения
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppealViewModel::class)
    abstract fun bindAppealViewModel(viewModel: AppealViewModel): ViewModel

    @Binds
    @TechSupportFeature
    abstract fun bindViewModelFactory(vmFactory: TechSupportViewModelFactory): ViewModelFactory
}
