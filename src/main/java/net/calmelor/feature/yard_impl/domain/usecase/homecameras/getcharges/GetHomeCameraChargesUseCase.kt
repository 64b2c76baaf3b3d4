/*
 * Declares the suspending lookup of a camera's charges by UUID, returning a Result whose list may
 * be null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharges

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.library.core_common.models.Result

interface GetHomeCameraChargesUseCase {
    suspend operator fun invoke(cameraUuid: String): Result<List<HomeCameraCharge>?>
}
