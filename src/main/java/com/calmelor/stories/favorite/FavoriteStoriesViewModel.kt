/*
 * Holds the favourite stories list as observable items that switch between plain and editable
 * forms, plus the outcome of a removal request. The repository stream is collected from creation.
 * In edit mode, removals change only the local list and queue ids, which sendRemovedStoryIds later
 * sends to the repository in one request.
 */
package com.calmelor.stories.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.immutable
import com.calmelor.stories.data.RemovedData
import com.calmelor.stories.data.StoriesRepository
import com.calmelor.stories.data.mapper.mapToEditableStory
import com.calmelor.stories.data.mapper.mapToSimpleStory
import com.calmelor.stories.data.mapper.mapToStory
import com.calmelor.stories.data.ui.viewType.StoryViewType

import kotlinx.coroutines.launch

import net.calmelor.common.data.Result

class FavoriteStoriesViewModel(private val repository: StoriesRepository) : ViewModel() {

    private val _storiesUI = MutableLiveData<List<StoryViewType>>()
    val storiesUI: LiveData<List<StoryViewType>> get() = _storiesUI.immutable

    private val _removeResult = MutableLiveData<Result<Unit>>()
    val removeResult: LiveData<Result<Unit>> get() = _removeResult.immutable

    /**
     * Ids queued by removeStory, stored negated, for the next sendRemovedStoryIds call.
     */
    private val storyIds = mutableListOf<Int>()

    var isEditMode = false
        private set

    init {
        loadFavoriteStories()
    }

    /**
     * Only asks the repository to load; this method posts nothing itself.
     */
    fun updateData() = viewModelScope.launch {
        repository.loadFavoriteStories()
    }

    fun editMode(isEditMode: Boolean) = viewModelScope.launch {
        // The flag is set before conversion so later stream emissions use the same form.
        this@FavoriteStoriesViewModel.isEditMode = isEditMode
        if (isEditMode) {
            (_storiesUI.value as List<StoryViewType.SimpleStory>).mapToEditableStory().also {
                _storiesUI.postValue(it)
            }
        } else {
            (_storiesUI.value as List<StoryViewType.EditableStory>).mapToSimpleStory().also {
                _storiesUI.postValue(it)
            }
        }
    }

    /**
     * Removes the item from the shown list only and queues its id; for example, id 7 is queued as
     * -7.
     */
    fun removeStory(id: Int) {
        val newList = _storiesUI.value?.toMutableList() as MutableList<StoryViewType.EditableStory>
        val removeStoryIndex = newList.indexOfFirst { it.id == id }
        newList.removeAt(removeStoryIndex)
        storyIds.add(-id)
        _storiesUI.postValue(newList)
    }

    fun sendRemovedStoryIds() = viewModelScope.launch {
        // With nothing queued, no request is made and removeResult keeps its value.
        if (storyIds.isEmpty()) {
            return@launch
        }

        repository.removeStories(
            RemovedData(
                storyIds = storyIds.toList(),
                value = REMOVE_STORIES_API_FLAG /*зашитый флаг*/
            )
        ).also {
            _removeResult.postValue(it)
        }
    }

    private fun loadFavoriteStories() = viewModelScope.launch {
        repository.favoriteStories
            .collect {
                val stories = it.mapToStory()
                // Converting here keeps fresh data in the form the current mode expects.
                _storiesUI.postValue(
                    if (isEditMode) (stories as List<StoryViewType.SimpleStory>).mapToEditableStory() else stories
                )
            }
    }

    companion object {
        private const val REMOVE_STORIES_API_FLAG = 0
    }

}
