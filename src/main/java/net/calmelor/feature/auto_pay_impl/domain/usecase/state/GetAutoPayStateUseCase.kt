/*
 * Declares a suspending call that returns the combined auto payment state, wrapped in Result.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.state

import net.calmelor.feature.auto_pay_impl.presentation.state.AutoPaymentState
import net.calmelor.library.core_common.models.Result

interface GetAutoPayStateUseCase {
    suspend fun invoke(): Result<AutoPaymentState>
}
