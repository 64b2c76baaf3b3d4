/*
 * Implements the stories repository by passing each call straight to the injected remote source,
 * with no caching or mapping in between.
 */
package com.calmelor.lk.ui.stories

import com.calmelor.lk.ui.stories.source.StoriesRemoteSource
import com.calmelor.stories.data.RemovedData
import com.calmelor.stories.data.StoriesRemoteRepository
import com.calmelor.stories.data.Story
import com.calmelor.stories.data.SuperStoryAnalyticsInfo
import javax.inject.Inject
import net.calmelor.common.data.Result

class StoriesRemoteRepositoryImpl @Inject constructor(
    private val source: StoriesRemoteSource,
) : StoriesRemoteRepository {
    /**
     * Results, including failures, come back from the source unchanged.
     */
    override suspend fun removeStories(removedData: RemovedData): Result<Unit> = source.removeStories(removedData)
    override suspend fun loadFavorite(): Result<List<Story>> = source.loadFavorite()

    override suspend fun loadActive(): Result<List<Story>> = source.loadActive()

    /**
     * Returns nothing, so callers cannot see whether the source succeeded.
     */
    override suspend fun setSuperStoryViewed(superStoryAnalyticsInfo: SuperStoryAnalyticsInfo) {
        source.setSuperStoryViewed(superStoryAnalyticsInfo)
    }
}
