/*
 * Supplies the pay feature's ViewModelFactory with an injected map from view model class to
 * provider; wildcard suppression keeps this map type matching the one bound for injection.
 */
package net.calmelor.feature.pay_impl.presenter.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.feature.pay_impl.di.PayFeature

@PayFeature
class PayViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<@JvmSuppressWildcards ViewModel>>,
) : ViewModelFactory(creators)
