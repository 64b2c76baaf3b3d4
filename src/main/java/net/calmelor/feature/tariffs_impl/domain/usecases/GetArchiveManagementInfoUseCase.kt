/*
 * Suspending contract with no parameters that returns an ArchiveManagementModel wrapped in a
 * Result.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveManagementModel
import net.calmelor.library.core_common.models.Result

interface GetArchiveManagementInfoUseCase {

    suspend operator fun invoke():Result<ArchiveManagementModel>
}
