/*
 * Fetches appeals with geo data by delegating directly to the repository. The repository's Result
 * is returned unchanged, whether it is Success, Failure or NoInternet.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealGeoUseCase
import net.calmelor.library.core_common.models.Result

class GetGarbageAppealGeoUseCaseImpl @Inject constructor(
    private val garbageAppealRepository: GarbageAppealRepository
) : GetGarbageAppealGeoUseCase {
    override suspend operator fun invoke(): Result<List<Appeal>> = garbageAppealRepository.getGarbageAppealGeo()
}
