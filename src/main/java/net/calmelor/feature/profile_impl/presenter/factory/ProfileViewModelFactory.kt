/*
 * Passes the injected map, from view model class to its provider, to the shared ViewModelFactory
 * so it can create profile view models.
 */
package net.calmelor.feature.profile_impl.presenter.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class ProfileViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
