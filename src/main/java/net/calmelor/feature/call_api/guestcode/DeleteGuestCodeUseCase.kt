/*
 * Suspending operator invoke whose outcome is a Boolean wrapped in Result.
 */
package net.calmelor.feature.call_api.guestcode

import net.calmelor.library.core_common.models.Result

interface DeleteGuestCodeUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
