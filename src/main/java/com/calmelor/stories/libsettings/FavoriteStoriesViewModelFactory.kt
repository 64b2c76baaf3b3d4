/*
 * Builds a FavoriteStoriesViewModel around the repository it was given, whatever class the
 * ViewModelProvider asks for.
 */
package com.calmelor.stories.libsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmelor.stories.data.StoriesRepository
import com.calmelor.stories.favorite.FavoriteStoriesViewModel

internal class FavoriteStoriesViewModelFactory(private val repository: StoriesRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so every request returns this model type.
        return FavoriteStoriesViewModel(repository) as T
    }
}
