/*
 * Supplies the SBP bank list by returning the repository's flow directly, without transforming,
 * caching or filtering its results.
 */
package net.calmelor.feature.pay_impl.domain.getBanks

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.library.core_common.models.Result

class GetBankListUseCaseImpl @Inject constructor(
   private val repository: PayRepository
) : GetBankListUseCase {
   override operator fun invoke(): Flow<Result<List<SbpBank>?>> {
      return repository.getBanks()
   }
}
