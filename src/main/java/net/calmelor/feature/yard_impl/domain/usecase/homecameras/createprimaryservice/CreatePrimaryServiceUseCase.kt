/*
 * Contract for a suspend call that creates a primary service from a serial number and returns the
 * combined result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.createprimaryservice

import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPrimary
import net.calmelor.library.core_common.models.Result

interface CreatePrimaryServiceUseCase {
    suspend operator fun invoke(serialNum: String): Result<HomeCameraPrimary>
}
