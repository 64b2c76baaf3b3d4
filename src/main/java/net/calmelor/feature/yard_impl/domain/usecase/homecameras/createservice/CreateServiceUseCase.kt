/*
 * Contract for a suspend call that creates a home service from a request body; the wrapped value
 * may be null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.createservice

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreateServiceBody
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.library.core_common.models.Result

interface CreateServiceUseCase {
    suspend operator fun invoke(body: HomeCameraCreateServiceBody): Result<HomeService?>
}
