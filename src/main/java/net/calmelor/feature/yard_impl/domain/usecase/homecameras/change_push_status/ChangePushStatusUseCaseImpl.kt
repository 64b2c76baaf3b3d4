/*
 * Routes a push toggle to the home cameras repository, picking the enable or disable call from the
 * flag.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_push_status

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result

internal class ChangePushStatusUseCaseImpl @Inject constructor(

    private val yardDataFeatureApi: YardDataFeatureApi

) : ChangePushStatusUseCase {

    override suspend operator fun invoke(cameraUuid: String, isEnabled: Boolean, typeId: Int): Result<Unit?> {

        // The flag only selects which repository call runs; its Result, success or failure, is
        // returned unchanged.
        return if (isEnabled) {

            yardDataFeatureApi.homeCamerasRepository().enableCameraPush(cameraUuid, typeId)

        } else {

            yardDataFeatureApi.homeCamerasRepository().disableCameraPush(cameraUuid, typeId)
        }
    }
}
