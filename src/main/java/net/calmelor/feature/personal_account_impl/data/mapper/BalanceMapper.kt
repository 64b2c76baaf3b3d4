/*
 * Builds the balance view data from a Balance response plus the account number of the current
 * session user. The next payment, debt and blocked sections each go through their own helper, and
 * each stays null when it is absent from the response.
 */
package net.calmelor.feature.personal_account_impl.data.mapper

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.personal_account_api.data.balance.BalanceViewBlockedImpl
import net.calmelor.feature.personal_account_api.data.balance.BalanceViewDataImpl
import net.calmelor.feature.personal_account_api.data.balance.BalanceViewDebtImpl
import net.calmelor.feature.personal_account_api.data.balance.BalanceViewNextPaymentImp
import net.calmelor.feature.personal_account_api.data.balance.data.Balance
import net.calmelor.feature.personal_account_api.data.balance.data.Blocked
import net.calmelor.feature.personal_account_api.data.balance.data.Debt
import net.calmelor.feature.personal_account_api.data.balance.data.NextPayment
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class BalanceMapper @Inject constructor(private val userSessionFeatureApi: UserSessionFeatureApi) :
    Mapper<Balance, BalanceViewDataImpl> {

    /**
     * Arguments are positional, so their order must match BalanceViewDataImpl's constructor. The
     * account number is null when the session has no user.
     */
    override fun map(data: Balance): BalanceViewDataImpl {
        return BalanceViewDataImpl(
            data.balance,
            userSessionFeatureApi.userSessionInfo().user?.accountNum,
            nextPayment(data.nextPayment),
            debt(data.debt),
            blocked(data.blocked)
        )
    }

    /**
     * The nextPayment, debt and blocked helpers share one pattern: copy the two fields of a
     * section that is present, or return null for one that is missing.
     */
    private fun nextPayment(nextPayment: NextPayment?) = nextPayment?.let {
        BalanceViewNextPaymentImp(
            it.pay,
            it.text
        )
    }

    private fun debt(debt: Debt?) = debt?.let {
        BalanceViewDebtImpl(
            it.amount,
            it.text
        )
    }

    private fun blocked(blocked: Blocked?) = blocked?.let {
        BalanceViewBlockedImpl(
            it.pay,
            it.text
        )
    }
}
