/*
 * ViewModel factory scoped to the feature component, handing its class-to-provider map to the
 * shared ViewModelFactory base.
 */
package net.calmelor.feature.transport_card_impl.di

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * JvmSuppressWildcards keeps Provider<ViewModel> free of a wildcard, so the parameter matches the
 * map type Dagger binds.
 */
@TransportCardFeature
class TransportCardViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
