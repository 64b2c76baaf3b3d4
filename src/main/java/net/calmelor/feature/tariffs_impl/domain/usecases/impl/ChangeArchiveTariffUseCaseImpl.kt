/*
 * Asks the archive repository to change the archive tariff for one camera and returns its Result
 * unchanged.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel
import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository
import net.calmelor.feature.tariffs_impl.domain.usecases.ChangeArchiveTariffUseCase
import net.calmelor.library.core_common.models.Result

class ChangeArchiveTariffUseCaseImpl @Inject constructor(
    private val archiveManagementRepository: ArchiveManagementRepository,
) : ChangeArchiveTariffUseCase {

    override suspend operator fun invoke(
        camId: Int,
        typeId: Int,
    ): Result<ArchiveServiceModel> {
        // The repository receives the type id first and the camera id second, the reverse of this
        // method's parameter order.
        return archiveManagementRepository.changeArchiveTariff(typeId, camId)
    }
}
