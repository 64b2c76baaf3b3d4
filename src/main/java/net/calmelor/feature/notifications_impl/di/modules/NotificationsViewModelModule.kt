/*
 * Registers the feature's screen view models in a Dagger map, each under the class given in its
 * ViewModelKey, and binds NotificationsViewModelFactory as the ViewModelFactory for this graph.
 */
package net.calmelor.feature.notifications_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.notifications_impl.di.component.NotificationsFeature
import net.calmelor.feature.notifications_impl.di.factory.NotificationsViewModelFactory
import net.calmelor.feature.notifications_impl.presenter.detail.NotificationsDetailViewModel
import net.calmelor.feature.notifications_impl.presenter.editemail.EditEmailViewModel
import net.calmelor.feature.notifications_impl.presenter.editphone.EditPhoneViewModel
import net.calmelor.feature.notifications_impl.presenter.editphone.NotificationConfirmPhoneViewModel
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListViewModel
import net.calmelor.feature.notifications_impl.presenter.login.NotificationsConfirmLoginViewModel
import net.calmelor.feature.notifications_impl.presenter.menu.NotificationsMenuViewModel
import net.calmelor.feature.notifications_impl.presenter.settings.NotificationsSettingsViewModel

@Module
internal interface NotificationsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsListViewModel::class)
    fun bindNotificationsList(viewModel: NotificationsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsConfirmLoginViewModel::class)
    fun bindNotificationsConfirmViewModel(viewModel: NotificationsConfirmLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsSettingsViewModel::class)
    fun bindNotificationsSettings(viewModel: NotificationsSettingsViewModel): ViewModel

    /**
     * EditPhoneViewModel and NotificationConfirmPhoneViewModel come from the same editphone
     * package but are separate entries under separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditPhoneViewModel::class)
    fun bindEditPhone(viewModel: EditPhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationConfirmPhoneViewModel::class)
    fun bindConfirmPhoneViewModel(viewModel: NotificationConfirmPhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditEmailViewModel::class)
    fun bindEditEmail(viewModel: EditEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsMenuViewModel::class)
    fun bindNotificationMenu(viewModel: NotificationsMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsDetailViewModel::class)
    fun bindNotificationsDetail(viewModel: NotificationsDetailViewModel): ViewModel

    /**
     * Of the bindings in this interface, only the factory carries NotificationsFeature. Each map
     * entry binds its view model class under the plain ViewModel type.
     */
    @Binds
    @NotificationsFeature
    fun bindViewModelFactory(vmFactory: NotificationsViewModelFactory): ViewModelFactory
}
