/*
 * Supplies this feature's ViewModel factory by passing the injected map of ViewModel classes to
 * providers straight to ViewModelFactory.
 */
package net.calmelor.feature.history_call_impl.presenter

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

internal class HistoryCallViewModelFactory @Inject constructor(creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelFactory(creators)
