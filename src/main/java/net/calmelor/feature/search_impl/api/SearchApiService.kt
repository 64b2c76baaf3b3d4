/*
 * Retrofit interface for the search backend: suspending GET calls fetch placeholder strings,
 * search results and hints, each wrapped in ApiResult.
 */
package net.calmelor.feature.search_impl.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.search_impl.data.model.dto.HintDto
import net.calmelor.feature.search_impl.data.model.dto.SearchResultDto
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApiService {
    @GET("/search/placeholder/list")
    suspend fun getPlaceholdersList(): ApiResult<List<String>>

    /**
     * The query string goes into the q parameter, which Retrofit URL-encodes.
     */
    @GET("/search")
    suspend fun searchServices(@Query("q") query: String): ApiResult<List<SearchResultDto>>

    @GET("/search/hints")
    suspend fun getSearchHints(@Query("q") query: String): ApiResult<HintDto>
}
