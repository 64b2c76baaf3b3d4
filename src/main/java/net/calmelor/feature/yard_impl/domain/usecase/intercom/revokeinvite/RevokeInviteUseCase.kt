/*
 * Contract for revoking an invite: takes a revoke request and returns a result whose revoke
 * outcome may be null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite

import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeResult
import net.calmelor.library.core_common.models.Result

interface RevokeInviteUseCase {
    suspend operator fun invoke(data: IntercomRevokeDto): Result<IntercomRevokeResult?>
}
