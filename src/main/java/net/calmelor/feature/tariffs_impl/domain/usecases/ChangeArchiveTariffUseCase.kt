/*
 * Suspending contract that takes a camera id and a type id and returns a Result holding an
 * ArchiveServiceModel.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel
import net.calmelor.library.core_common.models.Result

interface ChangeArchiveTariffUseCase {
    suspend operator fun invoke(camId: Int, typeId:Int): Result<ArchiveServiceModel>
}
