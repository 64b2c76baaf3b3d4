/*
 * Searches relays by forwarding the query string to the intercom repository from the yard data
 * feature API.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.models.Result

class SearchIntercomsUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): SearchIntercomsUseCase {

    override suspend fun invoke(query: String): Result<List<DomofonRelays>> {

        // The query is not trimmed or checked here, so an empty string reaches the repository
        // unchanged.
        return yardDataFeatureApi.yardIntercomRepository().searchIntercoms(query)
    }
}
