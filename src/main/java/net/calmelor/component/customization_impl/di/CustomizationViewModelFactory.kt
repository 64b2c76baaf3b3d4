package net.calmelor.component.customization_impl.di

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Hands the shared ViewModelFactory this feature's map of view-model classes to providers,
 * injected by Dagger.
 */
internal class CustomizationViewModelFactory @Inject constructor(
    creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelFactory(creators)
