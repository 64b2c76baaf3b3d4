/*
 * Hands the injected map from each ViewModel class to its Provider to the shared ViewModelFactory
 * base class, and marks the factory with the PromotionsFeature annotation.
 */
package net.calmelor.feature.promotions_impl.presenter

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.feature.promotions_impl.di.PromotionsFeature

@PromotionsFeature
class PromotionsViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
