/*
 * Declares a suspending use case returning promised-pay info wrapped in a Result, where the info
 * itself may be null.
 */
package net.calmelor.feature.balance_impl.domain.usecase.interfaces

import net.calmelor.feature.pay_api.data.PromisedPayInfo
import net.calmelor.library.core_common.models.Result

interface GetPromisedPayUseCase {

    suspend operator fun invoke(): Result<PromisedPayInfo?>
}
