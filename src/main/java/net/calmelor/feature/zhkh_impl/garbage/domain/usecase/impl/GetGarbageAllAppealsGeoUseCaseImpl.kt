/*
 * Fetches geo appeals by forwarding the span and the center coordinates to the repository, then
 * returns its Result as is.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAllAppealsGeoUseCase
import net.calmelor.library.core_common.models.Result

class GetGarbageAllAppealsGeoUseCaseImpl @Inject constructor(
    private val garbageAppealRepository: GarbageAppealRepository
) : GetGarbageAllAppealsGeoUseCase {
    /**
     * The arguments keep their order and are not range-checked here, so any value passed in, even
     * one outside the valid coordinate range, reaches the repository.
     */
    override suspend operator fun invoke(
        spn: Double,
        centerLatitude: Double,
        centerLongitude: Double
    ): Result<List<GarbageAppealGeo>> = garbageAppealRepository.getGarbageAllAppealsGeo(spn, centerLatitude, centerLongitude)
}
