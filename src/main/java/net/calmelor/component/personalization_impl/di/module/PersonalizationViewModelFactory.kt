/*
 * Hands the base ViewModelFactory the Dagger-built map from each ViewModel class to its Provider,
 * so ViewModels are created on demand.
 */
package net.calmelor.component.personalization_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

internal class PersonalizationViewModelFactory @Inject constructor(creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelFactory(creators)
