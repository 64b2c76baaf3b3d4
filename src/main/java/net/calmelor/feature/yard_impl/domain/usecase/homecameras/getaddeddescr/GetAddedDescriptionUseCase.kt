/*
 * Declares a synchronous contract that builds the added-camera description text from a charge and
 * a service.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getaddeddescr

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService

interface GetAddedDescriptionUseCase {
    operator fun invoke(
        charge: HomeCameraCharge,
        service: HomeService,
    ): String
}
