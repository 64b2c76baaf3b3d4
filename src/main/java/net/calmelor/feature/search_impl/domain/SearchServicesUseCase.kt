/*
 * Contract for searching services by query text, callable as a function through operator invoke.
 */
package net.calmelor.feature.search_impl.domain

import net.calmelor.feature.search_impl.data.model.SearchResult
import net.calmelor.library.core_common.models.Result

interface SearchServicesUseCase {
    suspend operator fun invoke(query: String): Result<List<SearchResult>?>
}
