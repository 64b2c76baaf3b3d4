/*
 * Delegates an update check to the camera update repository, not the home cameras repository used
 * by the other camera use cases.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion
import net.calmelor.library.core_common.models.Result

internal class CheckUpdateUseCaseImpl @Inject constructor(

    private val yardDataFeatureApi: YardDataFeatureApi

) : CheckUpdateUseCase {

    override suspend operator fun invoke(id: String): Result<CameraVersion?> {

        // The repository's Result, including a null version, is returned as is.
        return yardDataFeatureApi.homeCameraUpdateRepository().checkUpdate(id)
    }
}
