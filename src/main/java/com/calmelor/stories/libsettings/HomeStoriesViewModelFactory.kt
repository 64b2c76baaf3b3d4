/*
 * Builds a HomeStoriesViewModel around the repository it was given, whatever class the
 * ViewModelProvider asks for.
 */
package com.calmelor.stories.libsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmelor.stories.data.StoriesRepository
import com.calmelor.stories.home.HomeStoriesViewModel

internal class HomeStoriesViewModelFactory(private val repository: StoriesRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so every request returns this model type.
        return HomeStoriesViewModel(repository) as T
    }
}
