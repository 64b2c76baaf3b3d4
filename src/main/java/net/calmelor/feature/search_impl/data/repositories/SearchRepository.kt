/*
 * Declares the search data calls (placeholder texts, service search by query and hints for a
 * query), each returning its data wrapped in Result.
 */
package net.calmelor.feature.search_impl.data.repositories

import net.calmelor.feature.search_impl.data.model.dto.HintDto
import net.calmelor.feature.search_impl.data.model.dto.SearchResultDto
import net.calmelor.library.core_common.models.Result

interface SearchRepository {

    suspend fun getPlaceholdersList(): Result<List<String>>

    suspend fun searchServices(query: String): Result<List<SearchResultDto>>

    suspend fun getSearchHints(query: String): Result<HintDto>
}
