/*
 * Feature-specific ViewModelFactory backed by Dagger's map of ViewModel providers keyed by class.
 */
package net.calmelor.feature.tech_support_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

internal class TechSupportViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
