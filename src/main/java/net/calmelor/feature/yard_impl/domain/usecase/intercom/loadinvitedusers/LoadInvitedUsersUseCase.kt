/*
 * Contract to load invited intercom users for a relay; both the relay id and the list are
 * nullable.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers

import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.library.core_common.models.Result

interface LoadInvitedUsersUseCase {
    suspend operator fun invoke(relayId: String?): Result<List<IntercomInvitedUser>?>
}
