/*
 * Contract for a suspend call that deletes a camera's service by id.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.deletecameraservice

import net.calmelor.library.core_common.models.Result

interface DeleteCameraServiceUseCase {
    suspend operator fun invoke(camId: String): Result<Unit?>
}
