/*
 * Gives the TV feature a ViewModel factory that hands the injected map of ViewModel classes to
 * providers to the shared base factory.
 */
package net.calmelor.feature.tv_impl.presentation.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class TvViewModelFactory @Inject constructor(
    creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelFactory(creators)
