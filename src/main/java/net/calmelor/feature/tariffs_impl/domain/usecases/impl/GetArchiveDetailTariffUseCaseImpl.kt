/*
 * Serves GetArchiveDetailTariffUseCase by forwarding a type id and a camera UUID to
 * ArchiveManagementRepository.getArchiveTariff and returning its Result as is.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveDetailTariffUseCase
import net.calmelor.library.core_common.models.Result

class GetArchiveDetailTariffUseCaseImpl @Inject constructor(
    private val archiveManagementRepository: ArchiveManagementRepository
) : GetArchiveDetailTariffUseCase {
    /**
     * Suspends until the repository answers. Neither argument is checked here, so an empty
     * cameraUuid or any typeId reaches the repository unchanged.
     */
    override suspend operator fun invoke(typeId: Int, cameraUuid: String): Result<ArchiveTariffsModel> =
        archiveManagementRepository.getArchiveTariff(typeId = typeId, cameraUuid = cameraUuid)
}
