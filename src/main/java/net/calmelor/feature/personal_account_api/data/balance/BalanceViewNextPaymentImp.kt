/*
 * Mutable BalanceViewNextPayment whose amount and date default to empty strings, so
 * BalanceViewNextPaymentImp() yields a blank next payment.
 */
package net.calmelor.feature.personal_account_api.data.balance

import com.calmelor.extensions.empty
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewNextPayment

data class BalanceViewNextPaymentImp(
    override var amount: String = String.empty(),
    override var date: String = String.empty()
): BalanceViewNextPayment
