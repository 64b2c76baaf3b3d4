/*
 * Declares a suspend, invokable contract returning a camera's push statuses by UUID, wrapped in a
 * Result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_push_status

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraPushStatus
import net.calmelor.library.core_common.models.Result

interface GetPushStatusUseCase {
    suspend operator fun invoke(cameraUuid: String): Result<List<HomeCameraPushStatus>>
}
