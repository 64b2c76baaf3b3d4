/*
 * Adds WidgetConfigureViewModel to the multibound ViewModel map under its class key; this is the
 * map WidgetViewModelFactory receives. A second entry with the same key fails compilation.
 */
package net.calmelor.feature.widget_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.widget_impl.intercom.presenter.fragments.WidgetConfigureViewModel

@Module
interface ViewModelModule {

    @[Binds IntoMap ViewModelKey(WidgetConfigureViewModel::class)]
    fun bindWidgetConfigureViewModel(viewModel: WidgetConfigureViewModel): ViewModel
}
