/*
 * Declares loading one appeal's details by id, answering with a Result or with null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.library.core_common.models.Result

interface GetAppealUseCase {

	suspend operator fun invoke(appealId: Long): Result<AppealDetails>?

}
