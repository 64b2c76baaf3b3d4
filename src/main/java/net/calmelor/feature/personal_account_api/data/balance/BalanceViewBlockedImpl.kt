/*
 * Immutable BalanceViewBlocked holding a blocked amount and date as strings, compared by value.
 */
package net.calmelor.feature.personal_account_api.data.balance

import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewBlocked

data class BalanceViewBlockedImpl(
    override val amount: String,
    override val date: String
): BalanceViewBlocked
