/*
 * Hands the Dagger multibound map from view model class to provider to the shared ViewModelFactory
 * base; the map is its only input.
 */
package net.calmelor.feature.keys_activation_impl.di

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class KeysActivationViewModelFactory @Inject constructor(
    creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
): ViewModelFactory(creators)
