/*
 * Declares the Retrofit GET call for the user's call history between two time bounds, paged;
 * callers that omit paging get page 1 with 60 entries.
 */
package net.calmelor.feature.history_call_impl.data.api

import net.calmelor.feature.history_call_api.HistoryData

import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryCallApiService {

    @GET("user/history")
    suspend fun getHistory(
        @Query(value = "from") startTime: String,
        @Query(value = "to") endTime: String,
        @Query(value = "page") page: Int = 1,
        @Query(value = "perPage") perPage: Int = 60,
    ): HistoryData
}
