/*
 * Starts a home camera update by passing the id straight to the camera-update repository of the
 * yard data API and returning that repository's Result unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.start_update

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result

class StartUpdateUseCaseImpl @Inject constructor(
        private val yardDataFeatureApi: YardDataFeatureApi
) : StartUpdateUseCase {

    override suspend operator fun invoke(id: String): Result<Unit> {
        return yardDataFeatureApi.homeCameraUpdateRepository().startUpdate(id)
    }
}
