/*
 * Grants an intercom invite by passing the DTO unchanged to the yard intercom repository.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.library.core_common.models.Result

class GrantInviteUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GrantInviteUseCase {

    /**
     * Fetches the repository on each call and returns its Result without mapping or wrapping.
     */
    override suspend fun invoke(data: IntercomGrantDto): Result<String?> {
        return yardDataFeatureApi.yardIntercomRepository()
            .grantInvite(data)
    }
}
