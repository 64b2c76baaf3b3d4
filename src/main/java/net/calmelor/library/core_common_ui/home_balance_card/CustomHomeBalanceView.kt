/*
 * Drives the home balance card through a view binding inflated into this ConstraintLayout.
 * setBalance derives a BalanceType from the data and fills labels, amounts, colours and the button
 * text for that type, but it does not change which groups are visible. Visibility is handled
 * separately: startShimmer hides the content behind a shimmer, and stopShimmer shows the groups
 * that fit the stored balanceType, so setBalance should run before stopShimmer. Badge and auto-pay
 * calls are passed straight to badgeView.
 */
package net.calmelor.library.core_common_ui.home_balance_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.HomeBalanceLayoutBinding
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewBlocked
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewData
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewDebt
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewNextPayment
import net.calmelor.library.core_common_ui.balance_card.type.BalanceType
import net.calmelor.library.core_common_ui.home_balance_card.badge.HomeBadge
import net.calmelor.library.core_common_ui.home_balance_card.callback.PayButtonCallback
import net.calmelor.library.core_common_ui.utils.balanceType
import net.calmelor.library.core_common_ui.utils.indicator

class CustomHomeBalanceView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(ctx, attrs) {
    private val binding = HomeBalanceLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Saved by setBalance so that setVisibilityBalance, run later from stopShimmer, knows which
     * groups to show; it is null until setBalance runs.
     */
    private var balanceType: BalanceType? = null
    private var payButtonCallback: PayButtonCallback? = null

    fun setCallback(payButtonCallback: PayButtonCallback) {
        this.payButtonCallback = payButtonCallback
    }

    fun setBalance(balanceViewData: BalanceViewData) {
        balanceType = balanceViewData.balanceType()
        // The lambda reads payButtonCallback at click time, so a callback registered with
        // setCallback after setBalance is still used; with none registered, a click does nothing.
        binding.payButton.setOnClickListener { payButtonCallback?.invoke() }
        // A null personalAccount leaves the text from the previous call unchanged.
        balanceViewData.personalAccount?.let {
            binding.personalAccountText.text =
                resources.getString(R.string.custom_home_balance_text, it)
        }

        // Simple balance
        if (balanceType == BalanceType.SimpleBalance) {
            initSimpleBalance(balanceViewData.sum)

            // Debt balance
        } else if (balanceType == BalanceType.DebtBalance) {
            initDebtBalance(balanceViewData.sum, balanceViewData.debt)

            // Next payment
        } else if (balanceType == BalanceType.NextPaymentBalance) {
            initNextPaymentBalance(balanceViewData.sum, balanceViewData.nextPayment)

            // Blocked balance
        } else if (balanceType == BalanceType.BlockedBalance) {
            // Blocked ignores sum and uses only the blocked data. A balanceType that matches none
            // of the four branches leaves all texts as they were.
            initBlockedBalance(balanceViewData.blocked)
        }
    }

    fun setBadge(badge: HomeBadge) {
        binding.badgeView.setBadge(badge)
    }

    fun removeBadge() {
        binding.badgeView.removeBadge()
    }

    fun setAutoPayStatus(hasError: Boolean?) {
        binding.badgeView.setAutoPayStatus(hasError, true)
    }

    fun stopShimmer() {
        binding.shimmerHolder.stopShimmer()
        binding.shimmerHolder.setGone()
        // Content is revealed from the stored balanceType, not from fresh data.
        setVisibilityBalance()
    }

    fun startShimmer() {
        binding.shimmerHolder.startShimmer()
        binding.shimmerHolder.setVisible()
        binding.balanceContent.setInvisible()
        binding.servicesBlockedLabel.setInvisible()
        setCurrentBalanceInvisible()
        setPaymentBalanceInvisible()
    }

    /**
     * The current balance group is always shown. NextPayment and Debt also show the payment group,
     * and Blocked hides it and shows the blocked label. For SimpleBalance or a null type the
     * payment group is left as it was, which after startShimmer means invisible.
     */
    private fun setVisibilityBalance() {
        binding.servicesBlockedLabel.setInvisible()
        binding.balanceContent.setVisible()
        setCurrentBalanceVisible()

        if (balanceType == BalanceType.NextPaymentBalance || balanceType == BalanceType.DebtBalance) {
            setPaymentBalanceVisible()
        } else if (balanceType == BalanceType.BlockedBalance) {
            setPaymentBalanceInvisible()
            binding.servicesBlockedLabel.setVisible()
        }
    }

    /**
     * setTopUpButton runs again inside initSimpleBalance. The payment amount and date are coloured
     * by indicator on the current balance, not on the next-payment amount.
     */
    private fun initNextPaymentBalance(
        balance: String?,
        balanceViewNextPayment: BalanceViewNextPayment?
    ) {
        setTopUpButton()
        initSimpleBalance(balance)

        binding.paymentBalanceText.moneySum = (balanceViewNextPayment?.amount)
        binding.paymentBalanceLabel.text = balanceViewNextPayment?.date
        binding.paymentBalanceText.moneySumColor = (indicator(balance, context = context))
        binding.paymentBalanceLabel.setTextColor(indicator(balance, context = context))
    }

    /**
     * The negative colour on the current balance replaces the indicator colour that
     * initSimpleBalance set, so it must come after that call.
     */
    private fun initDebtBalance(balance: String?, balanceViewDebt: BalanceViewDebt?) {
        initSimpleBalance(balance)
        // Set after initSimpleBalance, which switches the button to top-up
        setPayButtonText()

        binding.paymentBalanceText.moneySum = (balanceViewDebt?.amount)
        binding.paymentBalanceLabel.text = balanceViewDebt?.date
        binding.currentBalanceText.moneySumColor = (
            ContextCompat.getColor(
                context, R.color.colorTextNegative,
            )
        )
        binding.paymentBalanceText.moneySumColor = (
            ContextCompat.getColor(
                context,
                R.color.colorTextNegative,
            )
        )
        binding.paymentBalanceLabel.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorTextNegative,
            ),
        )
    }

    /**
     * The label is always the simple-balance string, and the amount colour comes from indicator
     * applied to the same balance string.
     */
    private fun initSimpleBalance(balance: String?) {
        setTopUpButton()
        binding.currentBalanceLabel.text =
            resources.getString(R.string.money_simple_balance_type_label)

        binding.currentBalanceText.moneySum = (balance)
        binding.currentBalanceText.moneySumColor = (indicator(balance, context = context))
    }

    /**
     * Unlike the other types, the current-balance label shows the blocked date, and the button
     * reads as pay, not top-up.
     */
    private fun initBlockedBalance(balanceViewBlocked: BalanceViewBlocked?) {
        setPayButtonText()
        binding.currentBalanceLabel.text = balanceViewBlocked?.date
        binding.currentBalanceText.moneySum = (balanceViewBlocked?.amount)
        binding.currentBalanceText.moneySumColor = (
            ContextCompat.getColor(
                context, R.color.colorTextNegative,
            )
        )
    }

    private fun setCurrentBalanceVisible() {
        binding.currentBalanceGroup.setVisible()
    }

    private fun setPaymentBalanceVisible() {
        binding.paymentBalanceGroup.setVisible()
    }

    private fun setCurrentBalanceInvisible() {
        binding.currentBalanceGroup.setInvisible()
    }

    private fun setPaymentBalanceInvisible() {
        binding.paymentBalanceGroup.setInvisible()
    }

    /**
     * Used for the simple and next-payment types; setPayButtonText is used for debt and blocked.
     */
    private fun setTopUpButton() {
        binding.payButton.text = resources.getString(R.string.custom_home_balance_top_up_button_text)
    }

    private fun setPayButtonText() {
        binding.payButton.text = resources.getString(R.string.custom_home_balance_pay_button_text)
    }
}
