/*
 * Declares a flow of results, each carrying a possibly null list of SBP banks.
 */
package net.calmelor.feature.pay_impl.domain.getBanks

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.library.core_common.models.Result

interface GetBankListUseCase {
   operator fun invoke(): Flow<Result<List<SbpBank>?>>
}
