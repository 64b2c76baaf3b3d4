/*
 * Gives the parental control screens a ViewModelFactory fed with the map of ViewModel classes to
 * providers that Dagger assembles from @IntoMap bindings.
 */
package net.calmelor.feature.parental_control_impl.di.modules

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class ParentalControlViewModelFactory @Inject constructor(
    creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelFactory(creators)
