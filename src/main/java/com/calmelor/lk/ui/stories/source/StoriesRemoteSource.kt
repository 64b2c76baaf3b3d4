package com.calmelor.lk.ui.stories.source

import com.calmelor.api.result.ApiResult
import com.calmelor.lk.api.StoriesApiService
import com.calmelor.stories.data.RemovedData
import com.calmelor.stories.data.Story
import com.calmelor.stories.data.SuperStoryAnalyticsInfo
import java.io.IOException
import javax.inject.Inject
import net.calmelor.common.data.Result

/**
 * Сетевой источник историй: переводит ApiResult сервиса в Result библиотеки историй.
 */
class StoriesRemoteSource @Inject constructor(
    private val service: StoriesApiService,
) {
    suspend fun loadActive(): Result<List<Story>> = service.getStories().toResult()

    suspend fun loadFavorite(): Result<List<Story>> = service.getFavoriteStories().toResult()

    suspend fun removeStories(removedData: RemovedData): Result<Unit> =
        service.setRemovedStories(removedData).toResult()

    suspend fun setSuperStoryViewed(superStoryAnalyticsInfo: SuperStoryAnalyticsInfo): Result<Unit> =
        service.setSuperStoryViewed(superStoryAnalyticsInfo).toResult()

    private fun <T> ApiResult<T>.toResult(): Result<T> = when (this) {
        is ApiResult.Success -> Result.Success(value)
        is ApiResult.Failure.HttpError -> Result.Failure(statusMessage, errorCode = statusCode)
        is ApiResult.Failure.Error ->
            if (error is IOException) Result.NoInternet else Result.Failure(error.message)
    }
}
