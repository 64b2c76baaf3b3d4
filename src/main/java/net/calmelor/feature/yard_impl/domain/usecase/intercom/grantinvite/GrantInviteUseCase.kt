/*
 * Suspending contract that grants an intercom invite from a grant DTO, yielding a Result of
 * nullable String.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite

import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.library.core_common.models.Result

interface GrantInviteUseCase {
    suspend operator fun invoke(data: IntercomGrantDto): Result<String?>
}
