/*
 * Decides whether a relay is shared by comparing its building id with the building of the
 * signed-in user's address.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getisshared

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class YardIntercomIsSharedUseCaseImpl @Inject constructor(private val userSession: UserSessionFeatureApi) :
    YardIntercomIsSharedUseCase {
    /**
     * Returns true only when both ids are present and differ. For example, user building 10 and
     * relay building 12 give true, while 10 and 10 give false. A missing address or id gives
     * false. The session is read on each call.
     */
    override operator fun invoke(data: DomofonRelays): Boolean {
        val buildingId = userSession.addressUserInfo.invoke().address?.buildingId
        val dataBuildingId = data.buildingId
        return if (buildingId != null && dataBuildingId != null) buildingId != dataBuildingId else false
    }
}
