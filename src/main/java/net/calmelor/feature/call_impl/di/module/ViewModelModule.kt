/*
 * Registers CallViewModel and OrderCallViewModel in Dagger's multibound ViewModel map, each keyed
 * by its own class, so code injecting that map can look either one up by class.
 */
package net.calmelor.feature.call_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.call_impl.presenter.CallViewModel
import net.calmelor.feature.call_impl.presenter.order_call.OrderCallViewModel

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CallViewModel::class)
    abstract fun bindCall(viewModel: CallViewModel): ViewModel

    /**
     * A second entry with the same key would fail compilation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderCallViewModel::class)
    abstract fun bindOrderCall(viewModel: OrderCallViewModel): ViewModel

}
