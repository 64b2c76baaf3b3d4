/*
 * Registers SettingViewModel in the multibound ViewModel map under its class as key, so a factory
 * can build it by class.
 */
package net.calmelor.feature.for_developers_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.for_developers_impl.presenter.SettingViewModel

@Module
abstract class ForDevelopersViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    abstract fun bindSettingViewModel(viewModel: SettingViewModel): ViewModel
}
