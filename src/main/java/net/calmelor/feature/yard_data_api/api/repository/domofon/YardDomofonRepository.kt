/*
 * Declares a single suspend lookup of one intercom relay by its string id, wrapped in Result.
 */
package net.calmelor.feature.yard_data_api.api.repository.domofon

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.models.Result

interface YardDomofonRepository {


    suspend fun getDomofonRelayInfo(relayId: String): Result<DomofonRelays>

}
