/*
 * Binds the scheduler module's injected map of ViewModel classes to their providers into the
 * shared ViewModelFactory.
 */
package net.calmelor.component.scheduler_impl.ui.factory

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class SchedulerViewModelFactory @Inject constructor(
    creators: Map<Class<out @JvmSuppressWildcards ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
