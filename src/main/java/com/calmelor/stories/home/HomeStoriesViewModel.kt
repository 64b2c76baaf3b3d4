/*
 * Supplies the home screen's story list as LiveData. On creation it posts six shimmer
 * placeholders, then collects the repository's home stories flow and replaces the list with mapped
 * stories, sometimes followed by a favorites tile. Refreshes and super-story view marks are passed
 * to the repository on viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.calmelor.stories.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import com.calmelor.stories.data.StoriesRepository
import com.calmelor.stories.data.SuperStoryAnalyticsInfo
import com.calmelor.stories.data.mapper.mapToStory
import com.calmelor.stories.data.ui.viewType.StoryViewType
import com.calmelor.stories.libsettings.StoriesConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeStoriesViewModel(private val repository: StoriesRepository) : ViewModel() {

    companion object {
        /**
         * Number of shimmer placeholders; loadShimmerStories posts exactly this many.
         */
        private const val DEFAULT_COUNT_STORIES = 6 // без Избранное

        /**
         *  Чтобы скрыть папку Избранное нужно заменить переменную SHOW_FAVORITE_FOLDER_FLAG на false
         */
        private const val SHOW_FAVORITE_FOLDER_FLAG = true
    }

    private val _storiesUI = MutableLiveData<List<StoryViewType>>()
    val storiesUI: LiveData<List<StoryViewType>>
        get() = _storiesUI.getImmutable()

    init {

        viewModelScope.launch {
            _storiesUI.postValue(loadShimmerStories())
        }

        loadHomeStories()
    }

    private fun loadShimmerStories(): List<StoryViewType.ShimmerStory> {
        val stories :MutableList<StoryViewType.ShimmerStory> = mutableListOf()
        // The range 1 until 7 covers 1 to 6, so six placeholders are added.
        for (i in 1 until DEFAULT_COUNT_STORIES + 1) stories += StoryViewType.ShimmerStory
        return stories
    }

    fun trackStory() = StoriesConfiguration.events?.onViewStory()

    fun updateData(): Job = viewModelScope.launch {
        repository.loadHomeStories()
    }

    /**
     * A null id starts a job that returns without reaching the repository.
     */
    fun setSuperStoryViewed(superStoryId: Int?): Job = viewModelScope.launch {
        if (superStoryId == null) return@launch
        val superStoryInfo = SuperStoryAnalyticsInfo(superStoryId)

        repository.setSuperStoryViewed(superStoryInfo)
    }

    private fun loadHomeStories(): Job = viewModelScope.launch {
        repository.homeStories.collect {
            // A null or empty emission posts an empty list, which also removes the shimmer
            // placeholders.
            if (it.isNullOrEmpty()) {
                _storiesUI.postValue(listOf())
            } else {
                val mapped = it.mapToStory()
                // The favorites tile is added last only when the client setting and the constant
                // flag are both true; a null client hides it.
                if (StoriesConfiguration.client?.favoriteVisibleFolder == true && SHOW_FAVORITE_FOLDER_FLAG) {
                    _storiesUI.postValue(mapped + StoryViewType.FavoriteStory)
                } else {
                    _storiesUI.postValue(mapped)
                }
            }
        }
    }
}
