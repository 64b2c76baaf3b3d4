/*
 * Retrofit endpoint that posts one story event to the root path and expects no body.
 */
package com.calmelor.lk.api

import com.calmelor.stories.data.EventStory
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackStoriesApiService {

    @POST("/")
    suspend fun trackStory(@Body eventStory: EventStory)
}
