/*
 * Implements the sleep-mode lookup by passing the whole UUID list to the home cameras repository
 * in a single call.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_sleep_mode

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraSleepMode
import net.calmelor.library.core_common.models.Result

class GetSleepModeUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : GetSleepModeUseCase {
    /**
     * The repository's Result goes back unchanged; an empty UUID list is forwarded as is.
     */
    override suspend operator fun invoke(uuid: List<String>): Result<List<HomeCameraSleepMode>?> =
        yardDataFeatureApi.homeCamerasRepository().loadCamerasSleepMode(uuid)
}
