/*
 * Contract for activating an intercom invite from a code, yielding the invite on success.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonInvite
import net.calmelor.library.core_common.models.Result

interface ActivateInviteUseCase {
    suspend operator fun invoke(code: String): Result<DomofonInvite>
}
