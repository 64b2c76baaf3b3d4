/*
 * Declares the intercom contract: suspend calls that refresh relay lists, open doors, issue codes
 * and keys, search, and manage invites, plus Flow getters for owned, shared and main relays.
 * Relays are addressed by a string relay id, except the calls keyed by a MAC address. Most calls
 * return the project's Result type.
 */
package net.calmelor.feature.yard_data_api.api.repository.intercom

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonInvite
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOneTimeCode
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeResult
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomVirtualKey
import net.calmelor.library.core_common.models.Result

interface YardIntercomRepository {

    /**
     * Refreshing owned relays needs a building id, while refreshing shared relays takes no
     * argument.
     */
    suspend fun refreshIntercomData(buildingId: String): Result<List<DomofonRelays>?>
    suspend fun refreshSharedIntercomData(): Result<List<SharedDomofonRelays>?>

    /**
     * relayId is nullable, so the call accepts a missing relay.
     */
    suspend fun loadInvitedUsers(relayId: String?): Result<List<IntercomInvitedUser>?>

    fun getIntercoms(): Flow<List<DomofonRelays>>
    fun getSharedIntercoms(): Flow<List<SharedDomofonRelays>>

    /**
     * The main relay is a nullable Flow, and getMainRelayId returns just its id once, or null.
     */
    fun getMainIntercom(): Flow<DomofonRelays?>
    suspend fun getMainRelayId(): String?

    fun getIntercomsExcludeMain(): Flow<List<DomofonRelays>>

    /**
     * Opens by relay id and records the source of the request; the call below opens by relay
     * number and MAC address instead.
     */
    suspend fun openIntercom(relayId: String, from: IntercomOpenFrom): Result<IntercomOpeningResult>
    suspend fun openIntercomTdCrm(relayNum: Int, mac: String): Result<Unit>

    /**
     * The one-time code and the virtual key are both requested by MAC address.
     */
    suspend fun getOneTimeCode(mac: String): Result<IntercomOneTimeCode>

    suspend fun searchIntercoms(query: String): Result<List<DomofonRelays>>

    suspend fun activateInvite(code: String): Result<DomofonInvite>

    /**
     * A successful grant may carry a null string.
     */
    suspend fun grantInvite(data: IntercomGrantDto): Result<String?>

    suspend fun revokeInvite(data: IntercomRevokeDto): Result<IntercomRevokeResult?>


    suspend fun generateVirtualKey(mac: String): Result<IntercomVirtualKey>

}
