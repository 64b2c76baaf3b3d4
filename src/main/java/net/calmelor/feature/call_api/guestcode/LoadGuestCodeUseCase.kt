/*
 * Suspending invoke returning Result of nullable AccessCodeData, so a successful result can still
 * carry null.
 */
package net.calmelor.feature.call_api.guestcode

import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.library.core_common.models.Result

interface LoadGuestCodeUseCase {
    suspend operator fun invoke(): Result<AccessCodeData?>
}
