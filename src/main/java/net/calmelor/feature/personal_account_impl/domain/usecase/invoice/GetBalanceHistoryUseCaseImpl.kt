/*
 * Loads invoice history by passing beginDate to BalanceHistoryRepository.getBalanceHistory and
 * returning its Result<InvoiceInfoModel> as is; the date string is neither parsed nor checked
 * here.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.invoice

import javax.inject.Inject

import net.calmelor.feature.personal_account_impl.domain.models.InvoiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.repository.BalanceHistoryRepository
import net.calmelor.library.core_common.models.Result

class GetBalanceHistoryUseCaseImpl @Inject constructor(
    private val balanceHistoryRepository: BalanceHistoryRepository
): GetBalanceHistoryUseCase{

    override suspend fun invoke(
        beginDate: String
    ): Result<InvoiceInfoModel> =
        balanceHistoryRepository.getBalanceHistory(beginDate)
}
