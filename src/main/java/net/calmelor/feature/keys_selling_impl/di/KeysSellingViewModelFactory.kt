/*
 * Passes Dagger's map of view model classes to providers to the shared ViewModelFactory base
 * class.
 */
package net.calmelor.feature.keys_selling_impl.di

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class KeysSellingViewModelFactory @Inject constructor(creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelFactory(creators)
