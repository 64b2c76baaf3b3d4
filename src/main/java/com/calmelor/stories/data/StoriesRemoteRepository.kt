/*
 * Remote story source contract: three suspend calls wrap their outcome in Result, while marking a
 * super story viewed returns nothing.
 */
package com.calmelor.stories.data

import net.calmelor.common.data.Result

interface StoriesRemoteRepository {
    suspend fun loadActive(): Result<List<Story>>
    suspend fun loadFavorite(): Result<List<Story>>
    suspend fun removeStories(removedData: RemovedData): Result<Unit>
    suspend fun setSuperStoryViewed(superStoryAnalyticsInfo: SuperStoryAnalyticsInfo)
}
