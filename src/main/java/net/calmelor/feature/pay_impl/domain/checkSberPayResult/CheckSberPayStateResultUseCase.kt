/*
 * Contract for a suspending check of a payment's final state by its string id.
 */
package net.calmelor.feature.pay_impl.domain.checkSberPayResult

import net.calmelor.feature.pay_impl.data.SberPayResult
import net.calmelor.library.core_common.models.Result

interface CheckSberPayStateResultUseCase {
    suspend operator fun invoke(payId: String): Result<SberPayResult>
}
