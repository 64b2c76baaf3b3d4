/*
 * Hands the injected map from ViewModel classes to their providers to the ViewModelFactory base
 * class, adding no behaviour of its own.
 */
package net.calmelor.component.action_request_impl.presentation.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class ActionRequestViewModelFactory @Inject constructor(
    creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelFactory(creators)
