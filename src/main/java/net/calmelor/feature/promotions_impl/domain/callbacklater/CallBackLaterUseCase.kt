/*
 * Contract for a call-back-later request, invoked as a function with no arguments.
 */
package net.calmelor.feature.promotions_impl.domain.callbacklater

import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.library.core_common.models.Result

interface CallBackLaterUseCase {
    suspend operator fun invoke(): Result<CallBackLaterResponse>
}
