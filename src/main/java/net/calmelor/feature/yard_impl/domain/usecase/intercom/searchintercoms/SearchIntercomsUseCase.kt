/*
 * Contract for searching relays by a text query; unlike the refresh calls, the returned list is
 * non-null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.models.Result

interface SearchIntercomsUseCase {
    suspend operator fun invoke(query: String): Result<List<DomofonRelays>>
}
