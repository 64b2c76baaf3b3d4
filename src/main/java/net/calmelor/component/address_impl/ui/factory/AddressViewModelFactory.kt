/*
 * Passes the injected map of ViewModel classes to their Providers into the ViewModelFactory base
 * constructor.
 */
package net.calmelor.component.address_impl.ui.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class AddressViewModelFactory @Inject constructor(
   creators: Map<Class<out ViewModel?>, @JvmSuppressWildcards Provider<ViewModel>>,
): ViewModelFactory(creators)
