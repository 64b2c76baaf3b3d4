/*
 * Compound ConstraintLayout that inflates a balance card and fills it from BalanceViewData.
 * setBalance hides the payment group, then asks balanceType() which of four layouts applies and
 * calls the matching init function. The next-payment and debt paths first show the payment group,
 * then reuse initSimpleBalance for the current-balance line. Text colors come from indicator(),
 * which is given the balance string, or from the fixed negative text color for the debt and
 * blocked states. Badge and autopay calls pass straight through to the embedded badge view.
 */
package net.calmelor.library.core_common_ui.balance_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calmelor.extensions.setVisible
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.BalanceLayoutBinding
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewBlocked
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewData
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewDebt
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewNextPayment
import net.calmelor.library.core_common_ui.balance_card.type.BalanceType
import net.calmelor.library.core_common_ui.home_balance_card.badge.HomeBadge
import net.calmelor.library.core_common_ui.utils.balanceType
import net.calmelor.library.core_common_ui.utils.indicator

class CustomBalanceView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(ctx, attrs) {

    /**
     * Attached to this view when inflated, so the layout's children become children of this
     * ConstraintLayout.
     */
    private val binding = BalanceLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBalance(balanceViewData: BalanceViewData) {
        // Reset first, so a card reused for a simple or blocked balance does not keep the payment
        // row from an earlier call; only the next-payment and debt branches show it again.
        binding.paymentBalanceGroup.visibility = View.GONE
        when (balanceViewData.balanceType()) {
            is BalanceType.NextPaymentBalance -> balanceViewData.run {
                initNextPaymentBalance(sum, nextPayment)
            }

            is BalanceType.BlockedBalance -> initBlockedBalance(balanceViewData.blocked)

            is BalanceType.SimpleBalance -> balanceViewData.run {
                initSimpleBalance(sum)
            }

            is BalanceType.DebtBalance -> balanceViewData.run {
                initDebtBalance(sum, debt)
            }
        }
    }

    fun setBadge(badge: HomeBadge) = binding.badgeView.setBadge(badge)

    fun removeBadge() = binding.badgeView.removeBadge()

    fun setAutoPayStatus(hasError: Boolean?, onClick: () -> Unit) =
        binding.badgeView.setAutoPayStatus(hasError = hasError, onClick = onClick)

    private fun initNextPaymentBalance(
        balance: String?,
        balanceViewNextPayment: BalanceViewNextPayment?
    ) = with(binding) {
        setPaymentBalanceVisible()

        // Also fills the current-balance line, so this state shows two rows.
        initSimpleBalance(balance)

        paymentBalanceText.moneySum = balanceViewNextPayment?.amount

        paymentBalanceBottomLabel.text = balanceViewNextPayment?.date

        // The payment row is colored by the current balance, not by the payment amount.
        paymentBalanceText.moneySumColor = (indicator(balance, context))

        paymentBalanceBottomLabel.setTextColor(indicator(balance, context))
    }

    private fun initDebtBalance(
        balance: String?,
        balanceViewDebt: BalanceViewDebt?
    ) = with(binding) {
        setPaymentBalanceVisible()

        initSimpleBalance(balance)

        paymentBalanceText.moneySum = balanceViewDebt?.amount

        paymentBalanceBottomLabel.text = balanceViewDebt?.date

        // Debt always shows its amount and date in the negative color, whatever the balance.
        paymentBalanceText.moneySumColor = (ContextCompat.getColor(context, R.color.colorTextNegative))

        paymentBalanceBottomLabel.setTextColor(ContextCompat.getColor(context, R.color.colorTextNegative))
    }

    private fun initSimpleBalance(
        balance: String?
    ) = with(binding) {
        setCurrentBalanceVisible()

        currentBalanceBottomLabel.text = resources.getString(R.string.money_simple_balance_type_label)

        currentBalanceText.moneySum = balance

        currentBalanceText.moneySumColor = (indicator(balance, context))
    }

    private fun initBlockedBalance(balanceViewBlocked: BalanceViewBlocked?) = with(binding) {
        setCurrentBalanceVisible()

        // For a blocked balance, the label shows the block date in place of the simple-balance
        // caption.
        currentBalanceBottomLabel.text = balanceViewBlocked?.date

        currentBalanceText.moneySum = balanceViewBlocked?.amount

        currentBalanceText.moneySumColor = (ContextCompat.getColor(context, R.color.colorTextNegative))
    }

    private fun setCurrentBalanceVisible() {
        binding.currentBalanceGroup.setVisible()

    }

    private fun setPaymentBalanceVisible() {
        binding.paymentBalanceGroup.setVisible()
    }

}
