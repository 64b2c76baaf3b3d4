/*
 * Passes the injected map from ViewModel classes to their providers into the shared
 * ViewModelFactory base, for tariff screens.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class TariffsViewModelFactory @Inject constructor(
    creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelFactory(creators)
