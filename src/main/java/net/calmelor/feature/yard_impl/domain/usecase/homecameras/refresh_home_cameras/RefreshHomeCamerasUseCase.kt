/*
 * Contract for refreshing the home cameras state.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.refresh_home_cameras

import net.calmelor.library.core_common.models.Result

interface RefreshHomeCamerasUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
