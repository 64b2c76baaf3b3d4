/*
 * Suspending contract that takes a type id and a camera UUID string and returns an
 * ArchiveTariffsModel wrapped in a Result.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.library.core_common.models.Result

interface GetArchiveDetailTariffUseCase {
    suspend operator fun invoke(typeId: Int,cameraUuid:String):Result<ArchiveTariffsModel>
}
