/*
 * Supplies the yard feature with a ViewModelFactory built from an injected map of ViewModel
 * classes to their providers.
 */
package net.calmelor.feature.yard_impl.presentation

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.feature.yard_impl.di.YardFeature

@YardFeature
class YardViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
