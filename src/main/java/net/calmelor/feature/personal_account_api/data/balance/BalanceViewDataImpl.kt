/*
 * Mutable BalanceViewData for a balance card: a sum, an account, and optional next-payment, debt
 * and blocked parts that stay null when absent, so an argument-free instance shows empty texts and
 * no sub-blocks.
 */
package net.calmelor.feature.personal_account_api.data.balance

import com.calmelor.extensions.empty
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewBlocked
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewData
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewDebt
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewNextPayment

data class BalanceViewDataImpl(
    override var sum: String = String.empty(),
    override var personalAccount: String? = String.empty(),
    override var nextPayment: BalanceViewNextPayment? = null,
    override var debt: BalanceViewDebt? = null,
    override var blocked: BalanceViewBlocked? = null
): BalanceViewData
