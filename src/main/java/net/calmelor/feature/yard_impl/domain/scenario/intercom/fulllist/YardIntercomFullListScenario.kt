/*
 * Declares reading, refreshing and revoking of intercom relays, where showMainList picks the
 * user's own list or the shared one.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.fulllist

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeResult
import net.calmelor.library.core_common.models.Result

interface YardIntercomFullListScenario {
    fun getList(showMainList: Boolean): Flow<List<DomofonRelays>>

    /**
     * A Success may still carry a null list.
     */
    suspend fun refresh(showMainList: Boolean): Result<List<DomofonRelays>?>

    suspend fun deleteIntercom(item: DomofonRelays): Result<IntercomRevokeResult?>
}
