/*
 * Suspending contract that looks up an ArchiveServiceModel by camera id and wraps it in a Result.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel
import net.calmelor.library.core_common.models.Result

interface GetArchiveDetailServiceUseCase {
    suspend operator fun invoke(cameraId:Int): Result<ArchiveServiceModel>
}
