/*
 * Declares the invite operations for an intercom: granting and revoking access, listing invited
 * users and reading the main relay id.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite

import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeResult
import net.calmelor.library.core_common.models.Result

interface YardGrantInviteScenario {
    suspend fun grantInvite(data: IntercomGrantDto): Result<String?>
    suspend fun revokeInvite(data: IntercomRevokeDto): Result<IntercomRevokeResult?>
    /**
     * relayId defaults to null, and implementations inherit that default because Kotlin overrides
     * cannot redeclare it.
     */
    suspend fun loadInvitedUsers(relayId: String? = null): Result<List<IntercomInvitedUser>?>
    suspend fun getMainRelayId(): String
}
