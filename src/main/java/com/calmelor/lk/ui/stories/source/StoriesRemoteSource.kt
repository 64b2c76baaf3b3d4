/*
 * Wraps four StoriesApiService calls so that each returns a Result from the stories library. Every
 * method waits for its service call and passes the response to one shared ResultMapper.Base.
 */
package com.calmelor.lk.ui.stories.source

import com.calmelor.lk.api.StoriesApiService
import com.calmelor.stories.data.RemovedData
import com.calmelor.stories.data.Story
import com.calmelor.stories.data.SuperStoryAnalyticsInfo
import javax.inject.Inject
import net.calmelor.common.data.Result
import net.calmelor.common.data.ResultMapper

/**
 * Сетевой источник историй: переводит ApiResult сервиса в Result библиотеки историй общим
 * ResultMapper.
 */
class StoriesRemoteSource @Inject constructor(
    private val service: StoriesApiService,
) {
    /**
     * One mapper serves all four methods. The two loads map to story lists and the two writes map
     * to Unit.
     */
    private val resultMapper = ResultMapper.Base()

    suspend fun loadActive(): Result<List<Story>> = resultMapper.map(service.getStories())

    suspend fun loadFavorite(): Result<List<Story>> = resultMapper.map(service.getFavoriteStories())

    suspend fun removeStories(removedData: RemovedData): Result<Unit> =
        resultMapper.map(service.setRemovedStories(removedData))

    suspend fun setSuperStoryViewed(superStoryAnalyticsInfo: SuperStoryAnalyticsInfo): Result<Unit> =
        resultMapper.map(service.setSuperStoryViewed(superStoryAnalyticsInfo))
}
