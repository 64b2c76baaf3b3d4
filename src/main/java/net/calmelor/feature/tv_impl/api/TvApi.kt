/*
 * Retrofit interface for the TV backend. Three channel queries share GET /tv/channels and differ
 * only in their filter parameter, and two program queries share GET /tv/programs. Each suspend
 * call returns an ApiResult whose type matches the input of ChannelApiResultHandler or
 * ProgramApiResultHandler.
 */
package net.calmelor.feature.tv_impl.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvProgram
import retrofit2.http.GET
import retrofit2.http.Query

interface TvApi {

    @GET("/tv/channels")
    suspend fun getChannels(
        @Query("topicId") topics: String? = null,
        @Query("checkAccess") checkAccess: Int = 1,
        @Query("expand") expand: String = "canEther, canArchive, stream, logoUrl",
    ): ApiResult<List<TvChannel>>

    /**
     * This call filters by channelId but still returns a list, so callers must handle zero or
     * several matches.
     */
    @GET("/tv/channels")
    suspend fun getChannelById(
        @Query("channelId") id: String,
        @Query("checkAccess") checkAccess: Int = 1,
        @Query("expand") expand: String = "canEther, canArchive, stream, logoUrl",
    ): ApiResult<List<TvChannel>>

    /**
     * Unlike getChannels, this call also sends a group parameter, which defaults to TOPIC_ID,
     * alongside the name filter.
     */
    @GET("/tv/channels")
    suspend fun searchChannels(
        @Query("name") name: String,
        @Query("checkAccess") checkAccess: Int = 1,
        @Query("expand") expand: String = "canEther, canArchive, stream, logoUrl",
        @Query("group") group: String = "TOPIC_ID",
    ): ApiResult<List<TvChannel>>

    /**
     * The date strings go through unchanged, so callers must format them themselves. withStream
     * and withCategory both default to 1.
     */
    @GET("/tv/programs")
    suspend fun searchPrograms(
        @Query("beginDate") start: String,
        @Query("endDate") end: String,
        @Query("searchString") search: String,
        @Query("withStream") stream: Int = 1,
        @Query("withCategory") category: Int = 1,
    ): ApiResult<List<TvProgram>>

    @GET("/tv/programs")
    suspend fun getPrograms(
        @Query("channelId") channel: Int,
        @Query("beginDate") start: String,
        @Query("endDate") end: String,
        @Query("withStream") stream: Int = 1,
        @Query("withCategory") category: Int = 1,
    ): ApiResult<List<TvProgram>>

}
