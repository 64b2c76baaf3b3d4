/*
 * Gives the favorites graph a view model factory backed by the map of view model providers that
 * FavoritesViewModelModule fills through IntoMap bindings.
 */
package net.calmelor.feature.favorites.di

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

@Suppress("unused")
class FavoritesViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
