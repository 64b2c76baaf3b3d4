/*
 * Fetches DomofonRelays for a relay id from YardApiService and turns the raw response into the
 * library Result type through the injected ResultMapper.
 */
package net.calmelor.feature.yard_data_impl.data.repository.domofon

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.repository.domofon.YardDomofonRepository
import net.calmelor.feature.yard_data_impl.data.YardApiService
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class YardDomofonRepositoryImpl @Inject constructor(
    private val apiService: YardApiService,
    private val resultMapper: ResultMapper,
) : YardDomofonRepository {

    override suspend fun getDomofonRelayInfo(relayId: String): Result<DomofonRelays> {
        // The API call finishes before mapping starts, and ResultMapper alone decides how a
        // response becomes a Result.
        return resultMapper.map(apiService.getDomofonRelayInfo(relayId))
    }
}
