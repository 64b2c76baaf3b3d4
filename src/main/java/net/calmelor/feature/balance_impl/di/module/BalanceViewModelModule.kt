/*
 * Registers BalanceViewModel in the ViewModel multibinding map under its own class key, so a
 * ViewModelFactory reading that map can create it by class.
 */
package net.calmelor.feature.balance_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.balance_impl.presenter.BalanceViewModel

/**
 * Модуль Даггера для модуля Баланс
 */
@Module
internal abstract class BalanceViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BalanceViewModel::class)
    abstract fun bindBalanceViewModel(viewModel: BalanceViewModel): ViewModel

}
