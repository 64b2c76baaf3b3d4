/*
 * Passes Dagger's map of ViewModel classes to providers, filled through ViewModelModule, to the
 * shared ViewModelFactory base.
 */
package net.calmelor.feature.widget_impl.di.factory

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class WidgetViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
