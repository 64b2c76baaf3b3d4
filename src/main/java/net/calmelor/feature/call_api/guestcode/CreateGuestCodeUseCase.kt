/*
 * Suspending operator invoke yielding AccessCodeData inside Result; unlike LoadGuestCodeUseCase,
 * the data is non-null.
 */
package net.calmelor.feature.call_api.guestcode

import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.library.core_common.models.Result

interface CreateGuestCodeUseCase {
    suspend operator fun invoke(): Result<AccessCodeData>
}
