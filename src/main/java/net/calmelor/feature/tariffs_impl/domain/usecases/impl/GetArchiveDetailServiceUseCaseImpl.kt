/*
 * Serves GetArchiveDetailServiceUseCase by passing a camera id straight to
 * ArchiveManagementRepository.getArchiveService and returning its Result unchanged. It is a
 * suspend call, so it must run inside a coroutine, and no mapping or error handling happens here.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel
import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveDetailServiceUseCase
import net.calmelor.library.core_common.models.Result

class GetArchiveDetailServiceUseCaseImpl @Inject constructor(
    private val archiveManagementRepository: ArchiveManagementRepository
) : GetArchiveDetailServiceUseCase {
    override suspend operator fun invoke(cameraId: Int): Result<ArchiveServiceModel> =
        archiveManagementRepository.getArchiveService(cameraId = cameraId)
}
