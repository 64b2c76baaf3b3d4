/*
 * Retrofit interface for stories; each call returns an ApiResult wrapping the story list, the
 * favorites, a favorite update or a super-story read mark.
 */
package com.calmelor.lk.api

import com.calmelor.api.result.ApiResult
import com.calmelor.stories.data.RemovedData
import com.calmelor.stories.data.Story
import com.calmelor.stories.data.SuperStoryAnalyticsInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StoriesApiService {

    @GET("/")
    suspend fun getStories(): ApiResult<List<Story>>

    @GET("/favorite")
    suspend fun getFavoriteStories(): ApiResult<List<Story>>

    @POST("/story/set-favorite")
    suspend fun setRemovedStories(@Body removedData: RemovedData): ApiResult<Unit>

    /**
     * This path has no leading slash, so it resolves under the base URL's path, while the "/"
     * paths above resolve from the host root.
     */
    @POST("event/mark-super-story-read")
    suspend fun setSuperStoryViewed(
        @Body superStoryAnalyticsInfo: SuperStoryAnalyticsInfo
    ): ApiResult<Unit>
}
