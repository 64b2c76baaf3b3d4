package net.calmelor.feature.personal_account_impl.domain.usecase.invoice

import net.calmelor.feature.personal_account_impl.domain.models.InvoiceInfoModel
import net.calmelor.library.core_common.models.Result

/**
 * beginDate is a String passed through unparsed. Its format is whatever the repository expects.
 */
interface GetBalanceHistoryUseCase {
    /**
     * Получить историю баланса
     * @param beginDate дата начала запроса
     */
    suspend operator fun invoke(beginDate: String): Result<InvoiceInfoModel>
}
