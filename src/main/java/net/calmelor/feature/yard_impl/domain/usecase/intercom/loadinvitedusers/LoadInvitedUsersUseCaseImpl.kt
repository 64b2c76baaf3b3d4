/*
 * Loads invited intercom users by forwarding the nullable relay id to the yard intercom
 * repository.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.library.core_common.models.Result

class LoadInvitedUsersUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : LoadInvitedUsersUseCase {

    /**
     * A null relayId is forwarded unchecked, and the repository's Result is returned unchanged.
     */
    override suspend fun invoke(relayId: String?): Result<List<IntercomInvitedUser>?> {
        return yardDataFeatureApi.yardIntercomRepository()
            .loadInvitedUsers(relayId)
    }
}
