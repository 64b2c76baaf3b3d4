/*
 * Supplies view models from the injected map of classes to providers, delegating entirely to the
 * shared ViewModelFactory.
 */
package net.calmelor.feature.synchronization_impl.presentation.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class SynchronizationViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
