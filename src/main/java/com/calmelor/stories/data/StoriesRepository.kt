/*
 * Observers read stories from the DAO through the two Flows, and the load calls fetch from the
 * remote source and write successful results into the DAO. Removal and super-story views go
 * straight to the remote source; this class never touches the DAO for them.
 */
package com.calmelor.stories.data

import com.calmelor.stories.database.StoryDao

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result

class StoriesRepository(
    private val source: StoriesRemoteRepository,
    private val storyDao: StoryDao
) {
    val homeStories: Flow<List<Story>> = storyDao.getStories()
    val favoriteStories: Flow<List<Story>> = storyDao.getFavoriteStories()

    suspend fun removeStories(removedData: RemovedData) = source.removeStories(removedData)
    suspend fun loadHomeStories() = loadStories()
    suspend fun loadFavoriteStories() = loadFavorite()
    suspend fun setSuperStoryViewed(superStoryAnalyticsInfo: SuperStoryAnalyticsInfo) =
        source.setSuperStoryViewed(superStoryAnalyticsInfo)

    // Favorite stories are stored with negated ids so they don't clash with active ones
    private suspend fun loadFavorite() = source.loadFavorite().also { result ->
        if (result is Result.Success) {
            // Because apply changes the fetched objects in place, the Result returned to the
            // caller also carries the negated ids, so an id of 5 comes back as -5.
            result.value?.map { it.apply { id = -id } }?.let { favoriteStories ->
                storyDao.updateFavoriteStories(favoriteStories)
            }
        }
    }

    /**
     * Returns Unit and drops the Result, so a failure or a null value leaves the DAO unchanged and
     * the caller is not told.
     */
    private suspend fun loadStories() {
        source.loadActive().also { result ->
            if (result is Result.Success) {
                result.value?.let { stories ->
                    storyDao.updateStories(stories)
                }
            }
        }
    }
}
