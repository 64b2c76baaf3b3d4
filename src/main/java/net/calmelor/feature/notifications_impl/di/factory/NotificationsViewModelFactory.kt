/*
 * Passes the ViewModel class-to-provider map that Dagger collects in this component to
 * ViewModelFactory. @JvmSuppressWildcards keeps the Provider type matching the map binding.
 */
package net.calmelor.feature.notifications_impl.di.factory

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class NotificationsViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelFactory(creators)
