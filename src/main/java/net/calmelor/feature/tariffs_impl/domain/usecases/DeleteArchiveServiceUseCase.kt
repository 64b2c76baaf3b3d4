/*
 * Suspending contract that takes a camera id and returns a Result of Unit, carrying only success
 * or failure.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import net.calmelor.library.core_common.models.Result

interface DeleteArchiveServiceUseCase {
    suspend operator fun invoke(cameraId:Int): Result<Unit>
}
