/*
 * Contract for fetching an AppealCompany for a given id, wrapped in Result.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.library.core_common.models.Result

interface GetCompanyUseCase {
  suspend operator fun invoke(id: Long): Result<AppealCompany>
}
