/*
 * Registers the two request screens' ViewModels in a Dagger map keyed by their classes, so a
 * map-based factory can create either one from its class.
 */
package net.calmelor.component.action_request_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.component.action_request_impl.presentation.autostart.RequestAutostartViewModel
import net.calmelor.component.action_request_impl.presentation.notification.RequestNotificationViewModel

@Module
internal abstract class ActionRequestViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RequestAutostartViewModel::class)
    abstract fun bindRequestAutostartViewModel(viewModel: RequestAutostartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestNotificationViewModel::class)
    abstract fun bindRequestNotificationViewModel(viewModel: RequestNotificationViewModel): ViewModel
}
