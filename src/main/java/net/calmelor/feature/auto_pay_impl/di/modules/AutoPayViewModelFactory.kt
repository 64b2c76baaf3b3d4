/*
 * Hands Dagger's ViewModel-class-to-Provider map to ViewModelFactory, so any ViewModel bound into
 * that map can be created.
 */
package net.calmelor.feature.auto_pay_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class AutoPayViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>,
    @JvmSuppressWildcards Provider<ViewModel>>
): ViewModelFactory(creators)
