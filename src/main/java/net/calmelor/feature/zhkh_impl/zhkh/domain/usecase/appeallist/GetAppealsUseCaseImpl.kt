/*
 * Supplies the list of appeals by passing the request to the appeal repository and returning its
 * Result unchanged.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist

import javax.inject.Inject

import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result

class GetAppealsUseCaseImpl @Inject constructor(
        private val appealsRepository: AppealRepository
) : GetAppealsUseCase {

    /**
     * Посылает запрос на получение списка заявок.
     * @return List
     */
    override suspend operator fun invoke() : Result<List<Appeal>> {
        // No mapping or error handling happens here, so success and failure both come straight
        // from the repository's Result.
        return appealsRepository.getAppeals()
    }
}
