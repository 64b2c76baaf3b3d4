/*
 * Declares a one-shot suspending load of a single Debt, wrapped in Result.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.library.core_common.models.Result

interface DebtRepository {
    suspend fun getDebt(): Result<Debt>
}
