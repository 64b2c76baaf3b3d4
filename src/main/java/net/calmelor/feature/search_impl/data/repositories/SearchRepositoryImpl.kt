/*
 * Implements SearchRepository by calling SearchApiService and passing each raw response through
 * ResultMapper to build a Result. Every call runs inside Dispatchers.IO, so the request and the
 * mapping happen off the caller's dispatcher.
 */
package net.calmelor.feature.search_impl.data.repositories

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.search_impl.api.SearchApiService
import net.calmelor.feature.search_impl.data.model.dto.HintDto
import net.calmelor.feature.search_impl.data.model.dto.SearchResultDto
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class SearchRepositoryImpl @Inject constructor(
    private val resultMapper: ResultMapper,
    private val service: SearchApiService
) : SearchRepository {

    override suspend fun getPlaceholdersList(): Result<List<String>> = withContext(Dispatchers.IO) {
        resultMapper.map(service.getPlaceholdersList())
    }

    /**
     * The query goes to the service unchanged, with no trimming or empty check here, so an empty
     * query still reaches the API.
     */
    override suspend fun searchServices(query: String): Result<List<SearchResultDto>> = withContext(Dispatchers.IO) {
        resultMapper.map(service.searchServices(query))
    }

    override suspend fun getSearchHints(query: String): Result<HintDto> = withContext(Dispatchers.IO) {
        resultMapper.map(service.getSearchHints(query))
    }
}
