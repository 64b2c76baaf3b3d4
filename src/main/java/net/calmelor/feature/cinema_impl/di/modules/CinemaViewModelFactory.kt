/*
 * Gives the shared ViewModelFactory the cinema view model map. JvmSuppressWildcards keeps the
 * parameter type matching Dagger's Map<Class, Provider<ViewModel>> multibinding.
 */
package net.calmelor.feature.cinema_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

@Suppress("unused")
class CinemaViewModelFactory @Inject constructor(creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelFactory(creators)
