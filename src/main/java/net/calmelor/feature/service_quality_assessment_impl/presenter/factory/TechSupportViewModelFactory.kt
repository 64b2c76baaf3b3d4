/*
 * Hands an injected map of ViewModel classes to their providers to the shared ViewModelFactory
 * base, adding no behaviour of its own.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.factory

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class TechSupportViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
