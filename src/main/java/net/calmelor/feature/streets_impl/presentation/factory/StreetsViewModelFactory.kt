/*
 * Passes the injected map of ViewModel classes to their providers straight to the ViewModelFactory
 * base constructor, adding nothing of its own.
 */
package net.calmelor.feature.streets_impl.presentation.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class StreetsViewModelFactory @Inject constructor(
        creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
