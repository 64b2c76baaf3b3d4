/*
 * Implements the account search by delegating straight to the pay repository. Both optional
 * filters are passed through unchanged and its Result is returned as is.
 */
package net.calmelor.feature.pay_impl.domain.getAccountPay

import javax.inject.Inject

import net.calmelor.feature.pay_impl.data.AccountPay
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.library.core_common.models.Result

class GetAccountSearchUseCaseImpl @Inject constructor(
   private val payRepository: PayRepository,
) : GetAccountSearchUseCase {
   override suspend operator fun invoke(flatId: Int?, phone: String?): Result<List<AccountPay>> {
      return payRepository.getAccountSearch(flatId, phone)
   }
}
