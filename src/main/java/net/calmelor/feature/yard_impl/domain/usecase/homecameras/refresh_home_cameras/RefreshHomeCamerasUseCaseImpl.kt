/*
 * Triggers the home cameras refresh by delegating straight to the repository from
 * YardDataFeatureApi and returning its Boolean Result unchanged, on the caller's dispatcher.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.refresh_home_cameras

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result

class RefreshHomeCamerasUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : RefreshHomeCamerasUseCase {

    override suspend fun invoke(): Result<Boolean> {
        return yardDataFeatureApi.homeCamerasRepository().refreshHomeCameras()
    }
}
