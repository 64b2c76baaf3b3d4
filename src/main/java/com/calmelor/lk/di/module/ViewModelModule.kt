/*
 * Registers five screen view models into a Dagger map keyed by the class given to ViewModelKey.
 * Code that injects the map can then obtain any of them by class without depending on the concrete
 * types.
 */
package com.calmelor.lk.di.module

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelKey
import com.calmelor.lk.ui.launch.LaunchActivityViewModel
import com.calmelor.lk.ui.player.StreamPlayerViewModel
import com.calmelor.lk.ui.root.RootViewModel
import com.calmelor.lk.ui.root.screens.home.HomeViewModel
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Nothing calls these methods directly, because Dagger only reads their annotations at build time.
 */
@Suppress("unused")
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RootViewModel::class)
    abstract fun bindRootViewModel(viewModel: RootViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StreamPlayerViewModel::class)
    abstract fun bindStreamPlayerViewModel(viewModel: StreamPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderInfoViewModel::class)
    abstract fun bindOrderInfoViewModel(viewModel: OrderInfoViewModel): ViewModel

    /**
     * Adding a view model takes one more method of this shape. Two methods with the same key make
     * Dagger's graph validation fail.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LaunchActivityViewModel::class)
    abstract fun bindLaunchActivityNewViewModel(viewModel: LaunchActivityViewModel): ViewModel
}
