/*
 * Requests a card payment link from the pay repository, producing a result flow only when request
 * parameters are given.
 */
package net.calmelor.feature.pay_impl.domain.getCardPayLink

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PayLinkResponse
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.library.core_common.models.Result

class GetCardPayLinkUseCaseImpl @Inject constructor(
   private val payRepository: PayRepository
) : GetCardPayLinkUseCase {
   override operator fun invoke(params: PayLinkRequest?): Flow<Result<PayLinkResponse>>? =
      params?.let {
         payRepository.getCardPayLink(params)
      }
}
