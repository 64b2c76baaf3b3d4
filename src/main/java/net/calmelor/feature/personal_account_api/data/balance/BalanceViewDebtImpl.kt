/*
 * Mutable BalanceViewDebt whose amount and date both default to empty strings, so
 * BalanceViewDebtImpl() builds a blank debt.
 */
package net.calmelor.feature.personal_account_api.data.balance

import com.calmelor.extensions.empty
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewDebt

data class BalanceViewDebtImpl(
    override var amount: String = String.empty(),
    override var date: String = String.empty()
): BalanceViewDebt
