/*
 * Hands the base ViewModelFactory an injected map from each view model class to the provider that
 * builds it.
 */
package net.calmelor.feature.auth_impl.presenter.factory

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class AuthViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
