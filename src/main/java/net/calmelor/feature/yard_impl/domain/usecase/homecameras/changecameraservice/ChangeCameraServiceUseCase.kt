/*
 * Declares a suspending contract that changes a camera's service by charge type and name, yielding
 * a nullable HomeService.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.changecameraservice

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.library.core_common.models.Result

interface ChangeCameraServiceUseCase {

    suspend operator fun invoke(
        camId: String,
        chargeTypeId: Int?,
        name: String
    ): Result<HomeService?>
}
