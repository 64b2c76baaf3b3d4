/*
 * Revokes an invite by passing the request straight to the intercom repository from the yard data
 * feature API.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeResult
import net.calmelor.library.core_common.models.Result

class RevokeInviteUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): RevokeInviteUseCase {

    override suspend fun invoke(data: IntercomRevokeDto): Result<IntercomRevokeResult?> {

        // The request goes through as is, so any validation or failure handling comes only from
        // the repository's own result.
        return yardDataFeatureApi.yardIntercomRepository().revokeInvite(data)
    }
}
