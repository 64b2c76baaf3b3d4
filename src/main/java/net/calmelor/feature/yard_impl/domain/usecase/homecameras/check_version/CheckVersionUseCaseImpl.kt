/*
 * Delegates a version check to the camera update repository, calling checkVersion where the update
 * use case calls checkUpdate.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_version

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion
import net.calmelor.library.core_common.models.Result

internal class CheckVersionUseCaseImpl @Inject constructor(

    private val yardDataFeatureApi: YardDataFeatureApi

) : CheckVersionUseCase {

    override suspend operator fun invoke(id: String): Result<CameraVersion?> {

        // No caching or mapping happens here; each call reaches the repository and returns its
        // Result unchanged.
        return yardDataFeatureApi.homeCameraUpdateRepository().checkVersion(id)
    }
}
