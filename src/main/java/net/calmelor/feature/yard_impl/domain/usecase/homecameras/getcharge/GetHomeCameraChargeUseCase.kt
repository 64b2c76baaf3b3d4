/*
 * Declares the suspending lookup of one camera charge by type id and camera UUID, whose Result may
 * hold null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharge

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.library.core_common.models.Result

interface GetHomeCameraChargeUseCase {
    suspend operator fun invoke(typeId: String, cameraUuid: String): Result<HomeCameraCharge?>
}
