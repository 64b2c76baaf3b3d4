/*
 * Deletes a camera's archive service by delegating to the archive repository and returns its
 * Result untouched.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository
import net.calmelor.feature.tariffs_impl.domain.usecases.DeleteArchiveServiceUseCase
import net.calmelor.library.core_common.models.Result

class DeleteArchiveServiceUseCaseImpl @Inject constructor(
    private val archiveManagementRepository: ArchiveManagementRepository,
) : DeleteArchiveServiceUseCase {

    override suspend operator fun invoke(
        cameraId: Int,
    ): Result<Unit> {
        // No check or mapping happens here, so any failure or no-internet outcome comes straight
        // from the repository.
        return archiveManagementRepository.deleteArchiveService(cameraId)
    }
}
