/*
 * Declares a suspending, callable contract that fetches a list of GarbageAppealGeo for a span and
 * a center latitude and longitude, wrapped in Result.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.library.core_common.models.Result

interface GetGarbageAllAppealsGeoUseCase {
    suspend operator fun invoke(spn: Double, centerLatitude: Double, centerLongitude: Double):
            Result<List<GarbageAppealGeo>>
}
