/*
 * Creates ViewModels through ViewModelFactory, using an injected map from ViewModel classes to
 * their providers.
 */
package net.calmelor.feature.call_impl.presenter

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class VoipViewModelFactory @Inject constructor(
    creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelFactory(creators)
