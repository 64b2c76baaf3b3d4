/*
 * Backs the full intercom list by routing each call to the use case for the main list or the
 * shared list, chosen by showMainList. Refreshing the main list needs the building id from the
 * user's address session, and a successful result is also passed to SaveEntranceUidUseCase.
 * Deleting builds a revoke request from the relay id and the session's user id.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.fulllist

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeResult
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom.RefreshIntercomDataUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite.RevokeInviteUseCase
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class YardIntercomFullListScenarioImpl @Inject constructor(
    private val getIntercomsUseCase: GetIntercomsUseCase,
    private val getSharedIntercomsUseCase: GetSharedIntercomsUseCase,
    private val refreshIntercomsUseCase: RefreshIntercomDataUseCase,
    private val refreshSharedIntercomsUseCase: RefreshSharedIntercomDataUseCase,
    private val saveEntranceUidUseCase: SaveEntranceUidUseCase,
    private val revokeInviteUseCase: RevokeInviteUseCase,
    private val userSession: UserSessionFeatureApi
) : YardIntercomFullListScenario {

    /**
     * Falls back to String.empty() when the session has no address or no building id, and the
     * refresh is still called with that value.
     */
    private fun getBuildingId(): String {
        return userSession.addressUserInfo.invoke().address?.buildingId ?: String.empty()
    }

    override fun getList(showMainList: Boolean): Flow<List<DomofonRelays>> {
        return if (showMainList) {
            getIntercomsUseCase.invoke()
        } else {
            getSharedIntercomsUseCase.invoke()
        }
    }

    override suspend fun refresh(showMainList: Boolean): Result<List<DomofonRelays>?> =
        if (showMainList) {
            // also returns the refresh result unchanged. The save runs only on a Success with a
            // non-null list, so failures and null lists store nothing.
            refreshIntercomsUseCase(getBuildingId()).also { result ->
                if (result is Result.Success) {
                    result.value?.let { saveEntranceUidUseCase(it) }
                }
            }
        } else {
            // The shared refresh takes no building id and saves nothing.
            refreshSharedIntercomsUseCase()
        }

    override suspend fun deleteIntercom(item: DomofonRelays): Result<IntercomRevokeResult?> {
        // Without a session user or user id, the revoke use case is never called and a bare
        // Failure is returned.
        val myId = userSession.userSessionInfo.invoke().user?.userId?.toInt()
            ?: return Result.Failure()
        val dto = IntercomRevokeDto(
            item.relayId,
            arrayListOf(String.empty()),
            myId
        )
        return revokeInviteUseCase.invoke(dto)
    }
}
