/*
 * Passes an injected map from ViewModel classes to their Providers straight to the
 * ViewModelFactory base class and adds no behaviour of its own.
 */
package net.calmelor.feature.free_wifi_impl.presenter.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class FreeWifiViewModelFactory @Inject constructor(
        creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelFactory(creators)
