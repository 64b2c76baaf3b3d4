/*
 * Loads promos by calling the stories API service and turning the raw response into a Result
 * through the shared ResultMapper. Callers only see the PromoRepository interface.
 */
package net.calmelor.feature.promos_impl.data.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.promos_impl.api.PromosStoriesApiService
import net.calmelor.feature.promos_impl.data.model.dto.PromoDto
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class PromoRepositoryImpl @Inject constructor(
    private val apiService: PromosStoriesApiService,
    private val resultMapper: ResultMapper,
) : PromoRepository {

    override suspend fun getPromosList(): Result<List<PromoDto>> {
        // Switching to Dispatchers.IO keeps the network call and the mapping off the caller's
        // dispatcher, so the main thread can call this.
        return withContext(Dispatchers.IO) {
            resultMapper.map(apiService.getPromosList())
        }
    }
}
