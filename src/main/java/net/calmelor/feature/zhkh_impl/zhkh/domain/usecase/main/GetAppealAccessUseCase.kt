/*
 * Declares the contract for checking appeal access for one building, identified by its id.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.library.core_common.models.Result

interface GetAppealAccessUseCase {

    suspend operator fun invoke(buildingId: Long) : Result<AppealAccess>

}
