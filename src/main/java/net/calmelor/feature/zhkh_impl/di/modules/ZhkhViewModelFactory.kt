/*
 * Hands the injected map of ViewModel classes to providers to ViewModelFactory;
 * @JvmSuppressWildcards keeps the generic signature Dagger expects.
 */
package net.calmelor.feature.zhkh_impl.di.modules

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class ZhkhViewModelFactory
@Inject
constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
