/*
 * Builds this feature's ViewModel factory by passing the injected map of ViewModel classes and
 * their providers on to the shared ViewModelFactory base.
 */
package net.calmelor.feature.personal_account_impl.presentation.factory

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class PersonalAccountViewModelFactory @Inject constructor(creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelFactory(creators)
