/*
 * Creates the feature's ViewModels by passing Dagger's multibound map of ViewModel class to
 * provider into the shared ViewModelFactory base.
 */
package net.calmelor.feature.promos_impl.di

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class PromosViewModelFactory @Inject constructor(
    creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelFactory(
    creators = creators,
)
