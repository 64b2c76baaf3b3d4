/*
 * Declares a suspending search for payable accounts by optional flat id and phone, returning a
 * Result list.
 */
package net.calmelor.feature.pay_impl.domain.getAccountPay

import net.calmelor.feature.pay_impl.data.AccountPay
import net.calmelor.library.core_common.models.Result

interface GetAccountSearchUseCase {
   suspend operator fun invoke(flatId: Int?, phone: String?): Result<List<AccountPay>>
}
