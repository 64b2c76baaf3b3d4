/*
 * Fetches an AppealCompany for the given id by delegating to AppealRepository; the Result,
 * NoInternet included, is returned unchanged, unlike the send and edit use cases.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result

class GetCompanyUseCaseImpl @Inject constructor(
    private val appealsRepository: AppealRepository
) : GetCompanyUseCase {
  override suspend fun invoke(id: Long): Result<AppealCompany> {
    return appealsRepository.getCompany(id)
  }
}
