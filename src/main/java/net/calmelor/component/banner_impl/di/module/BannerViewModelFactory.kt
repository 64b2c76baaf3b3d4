/*
 * Receives the class-keyed ViewModel provider map built in BannerModule and hands it to the shared
 * ViewModelFactory base class.
 */
package net.calmelor.component.banner_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

internal class BannerViewModelFactory @Inject constructor(
    creators: @JvmSuppressWildcards Map<Class<out androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>,
): ViewModelFactory(creators)
