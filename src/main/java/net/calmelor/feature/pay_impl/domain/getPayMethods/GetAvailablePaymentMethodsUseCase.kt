/*
 * Declares the entry point that streams the list of payment options available to the user.
 */
package net.calmelor.feature.pay_impl.domain.getPayMethods

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.pay_impl.data.PaymentMethod
import net.calmelor.library.core_common.models.Result

interface GetAvailablePaymentMethodsUseCase {
    operator fun invoke(): Flow<Result<List<PaymentMethod>>>
}
