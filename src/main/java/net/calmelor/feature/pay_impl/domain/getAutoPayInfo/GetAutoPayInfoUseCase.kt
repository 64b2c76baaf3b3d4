/*
 * Declares a non-suspending source of auto-pay details, as a flow of nullable values.
 */
package net.calmelor.feature.pay_impl.domain.getAutoPayInfo

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.pay_impl.data.AutoPay

interface GetAutoPayInfoUseCase {
   operator fun invoke(): Flow<AutoPay?>
}
