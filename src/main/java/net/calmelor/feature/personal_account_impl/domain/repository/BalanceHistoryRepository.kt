/*
 * Declares the data contract for balance history and banners, so callers depend on this interface
 * rather than on any particular implementation.
 */
package net.calmelor.feature.personal_account_impl.domain.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.InvoiceInfoModel
import net.calmelor.library.core_common.models.Result

interface BalanceHistoryRepository {

    /**
     * Returns a one-shot Result holding history that starts from beginDate, which is passed
     * through as a raw string.
     */
    suspend fun getBalanceHistory(beginDate: String) : Result<InvoiceInfoModel>

    /**
     * Suspends to obtain a Flow whose emitted banner may be null, so collectors must handle its
     * absence.
     */
    suspend fun getBannerInfo(screenName : String) : Flow<BannerInfoModel?>
}
