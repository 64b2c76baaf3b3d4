/*
 * Injected factory that passes the Dagger-built map from ViewModel class to provider straight to
 * the shared ViewModelFactory base.
 */
package net.calmelor.feature.for_developers_impl.presenter.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class ForDevelopersViewModelFactory
@Inject constructor(
    creators: Map<Class<out ViewModel>,
    @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
