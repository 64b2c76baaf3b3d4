/*
 * Exposes the repository's auto-pay state stream as plain auto-pay values. Only data states are
 * forwarded, and every other state is dropped without emitting anything.
 */
package net.calmelor.feature.pay_impl.domain.getAutoPayInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.pay_impl.data.AutoPay
import net.calmelor.feature.pay_impl.data.DataState
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository

class GetAutoPayInfoUseCaseImpl @Inject constructor(
   private val payRepository: PayRepository
) : GetAutoPayInfoUseCase {
   override fun invoke(): Flow<AutoPay?> {
      return flow {
         // The flow builder is cold, so each collector of the returned flow starts its own
         // collection of the repository stream. That collection lasts as long as the upstream flow
         // does.
         payRepository.autoPayFlow.collect {
            when (it) {
               is DataState.Data -> {
                  emit(it.data)
               }

               else -> {

               }
            }
         }
      }
   }
}
