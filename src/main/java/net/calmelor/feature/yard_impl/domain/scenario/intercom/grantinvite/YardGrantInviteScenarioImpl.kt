/*
 * Implements the invite scenario as a thin pass-through. Each method forwards its argument to one
 * injected use case and returns that use case's result untouched, adding no checks, mapping or
 * error handling.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeResult
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid.GetMainRelayIdUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite.GrantInviteUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers.LoadInvitedUsersUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite.RevokeInviteUseCase
import net.calmelor.library.core_common.models.Result

/**
 * Holds no state of its own, so ordering and failure behaviour come entirely from the four use
 * cases.
 */
internal class YardGrantInviteScenarioImpl @Inject constructor(
    private val grantInviteUseCase: GrantInviteUseCase,
    private val revokeInviteUseCase: RevokeInviteUseCase,
    private val loadInvitedUsersUseCase: LoadInvitedUsersUseCase,
    private val getMainRelayIdUseCase: GetMainRelayIdUseCase
) : YardGrantInviteScenario {

    override suspend fun grantInvite(data: IntercomGrantDto): Result<String?> = grantInviteUseCase(data)

    override suspend fun revokeInvite(data: IntercomRevokeDto): Result<IntercomRevokeResult?> = revokeInviteUseCase(data)

    /**
     * When called through the interface without an argument, relayId arrives here as null.
     */
    override suspend fun loadInvitedUsers(relayId: String?): Result<List<IntercomInvitedUser>?> = loadInvitedUsersUseCase(relayId)

    /**
     * Unlike the other methods, this returns a bare String rather than a Result.
     */
    override suspend fun getMainRelayId(): String = getMainRelayIdUseCase()

}
