/*
 * Declares the suspending lookup of the HomeService for a camera id, wrapped in a Result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcameraservice

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.library.core_common.models.Result

interface GetCameraServiceUseCase {
    suspend operator fun invoke(camId: String): Result<HomeService>
}
